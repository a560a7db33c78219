/*
 * Fills the injectable fields of a ContinueSignupFragment: the LocalStore declared by its base
 * fragment and its own company field. Both values come from providers held since construction, so
 * every injectMembers call asks the providers again.
 */
package com.galtevik.pharmacy.presenter.auth;

import com.galtevik.pharmacy.base.BaseFragmentMVVM_MembersInjector;
import com.galtevik.pharmacy.data.local.LocalStore;
import com.galtevik.pharmacy.domain.model.Company;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContinueSignupFragment_MembersInjector implements MembersInjector<ContinueSignupFragment> {
  private final Provider<LocalStore> localStoreImplProvider;

  private final Provider<Company> companyProvider;

  public ContinueSignupFragment_MembersInjector(Provider<LocalStore> localStoreImplProvider,
      Provider<Company> companyProvider) {
    this.localStoreImplProvider = localStoreImplProvider;
    this.companyProvider = companyProvider;
  }

  public static MembersInjector<ContinueSignupFragment> create(
      Provider<LocalStore> localStoreImplProvider, Provider<Company> companyProvider) {
    return new ContinueSignupFragment_MembersInjector(localStoreImplProvider, companyProvider);}

  @Override
  public void injectMembers(ContinueSignupFragment instance) {
    // Base class members are set first, through the base fragment's own injector.
    BaseFragmentMVVM_MembersInjector.injectLocalStoreImpl(instance, localStoreImplProvider.get());
    injectCompany(instance, companyProvider.get());
  }

  /**
   * Assigns the field directly, so company must not be private to the fragment.
   */
  public static void injectCompany(ContinueSignupFragment instance, Company company) {
    instance.company = company;
  }
}
