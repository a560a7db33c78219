/*
 * Fills the injectable fields of a CreateInsuranceFragment. injectMembers first sets the
 * LocalStore field declared for BaseFragmentMVVM through that class's injector, then sets the
 * company field from its own provider. Both providers are kept from construction and called once
 * on each injectMembers call.
 */
package com.galtevik.pharmacy.presenter.insurance.fragment.create;

import com.galtevik.pharmacy.base.BaseFragmentMVVM_MembersInjector;
import com.galtevik.pharmacy.data.local.LocalStore;
import com.galtevik.pharmacy.domain.model.Company;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateInsuranceFragment_MembersInjector implements MembersInjector<CreateInsuranceFragment> {
  private final Provider<LocalStore> localStoreImplProvider;

  private final Provider<Company> companyProvider;

  public CreateInsuranceFragment_MembersInjector(Provider<LocalStore> localStoreImplProvider,
      Provider<Company> companyProvider) {
    this.localStoreImplProvider = localStoreImplProvider;
    this.companyProvider = companyProvider;
  }

  public static MembersInjector<CreateInsuranceFragment> create(
      Provider<LocalStore> localStoreImplProvider, Provider<Company> companyProvider) {
    return new CreateInsuranceFragment_MembersInjector(localStoreImplProvider, companyProvider);
  }

  @Override
  public void injectMembers(CreateInsuranceFragment instance) {
    // The base-class field is set first. Both values are taken fresh from their providers on each
    // injection.
    BaseFragmentMVVM_MembersInjector.injectLocalStoreImpl(instance, localStoreImplProvider.get());
    injectCompany(instance, companyProvider.get());
  }

  /**
   * Assigns the field directly, so company must be visible from this package and must not be
   * private. Whatever value arrives is stored as is, including null.
   */
  public static void injectCompany(CreateInsuranceFragment instance, Company company) {
    instance.company = company;
  }
}
