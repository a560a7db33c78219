/*
 * Fills the injected fields of a CreateAddressFragment from two providers. The local store is set
 * through the base fragment's members injector. A Company is assigned directly to the fragment's
 * company field. injectMembers reads both providers at call time, so the fragment receives
 * whatever they return at that moment.
 */
package com.galtevik.pharmacy.presenter.address.fragment.create;

import com.galtevik.pharmacy.base.BaseFragmentMVVM_MembersInjector;
import com.galtevik.pharmacy.data.local.LocalStore;
import com.galtevik.pharmacy.domain.model.Company;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateAddressFragment_MembersInjector implements MembersInjector<CreateAddressFragment> {
  private final Provider<LocalStore> localStoreImplProvider;

  private final Provider<Company> companyProvider;

  public CreateAddressFragment_MembersInjector(Provider<LocalStore> localStoreImplProvider,
      Provider<Company> companyProvider) {
    this.localStoreImplProvider = localStoreImplProvider;
    this.companyProvider = companyProvider;
  }

  public static MembersInjector<CreateAddressFragment> create(
      Provider<LocalStore> localStoreImplProvider, Provider<Company> companyProvider) {
    return new CreateAddressFragment_MembersInjector(localStoreImplProvider, companyProvider);
  }

  @Override
  public void injectMembers(CreateAddressFragment instance) {
    // Sets the base-class field through the base class's own injector first. The subclass field is
    // assigned after it.
    BaseFragmentMVVM_MembersInjector.injectLocalStoreImpl(instance, localStoreImplProvider.get());
    injectCompany(instance, companyProvider.get());
  }

  /**
   * Static so that other injectors can set the field without holding provider instances.
   */
  public static void injectCompany(CreateAddressFragment instance, Company company) {
    instance.company = company;
  }
}
