/*
 * Fills the injectable fields of a SignInFragment: the LocalStore declared by its base fragment,
 * then its own googleAuth and company fields. The three providers are fixed at construction and
 * queried again on every injectMembers call, so each call may hand out new objects if the bindings
 * are unscoped.
 */
package com.galtevik.pharmacy.presenter.auth.login;

import com.galtevik.pharmacy.base.BaseFragmentMVVM_MembersInjector;
import com.galtevik.pharmacy.data.local.LocalStore;
import com.galtevik.pharmacy.domain.model.Company;
import com.galtevik.pharmacy.presenter.auth.model.GoogleAuth;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInFragment_MembersInjector implements MembersInjector<SignInFragment> {
  private final Provider<LocalStore> localStoreImplProvider;

  private final Provider<GoogleAuth> googleAuthProvider;

  private final Provider<Company> companyProvider;

  public SignInFragment_MembersInjector(Provider<LocalStore> localStoreImplProvider,
      Provider<GoogleAuth> googleAuthProvider, Provider<Company> companyProvider) {
    this.localStoreImplProvider = localStoreImplProvider;
    this.googleAuthProvider = googleAuthProvider;
    this.companyProvider = companyProvider;
  }

  public static MembersInjector<SignInFragment> create(
      Provider<LocalStore> localStoreImplProvider, Provider<GoogleAuth> googleAuthProvider,
      Provider<Company> companyProvider) {
    return new SignInFragment_MembersInjector(localStoreImplProvider, googleAuthProvider, companyProvider);}

  @Override
  public void injectMembers(SignInFragment instance) {
    // The base class member is set before the fragment's own fields.
    BaseFragmentMVVM_MembersInjector.injectLocalStoreImpl(instance, localStoreImplProvider.get());
    injectGoogleAuth(instance, googleAuthProvider.get());
    injectCompany(instance, companyProvider.get());
  }

  /**
   * Direct field assignment, so googleAuth must be visible from this package, not private.
   */
  public static void injectGoogleAuth(SignInFragment instance, GoogleAuth googleAuth) {
    instance.googleAuth = googleAuth;
  }

  /**
   * Same rule as googleAuth: company is assigned directly.
   */
  public static void injectCompany(SignInFragment instance, Company company) {
    instance.company = company;
  }
}
