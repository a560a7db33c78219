/*
 * Supplies EditAddressUseCase objects to Dagger, backed by the AddressRepo obtained from a stored
 * Provider.
 */
package com.galtevik.pharmacy.presenter.address.domain.usecase;

import com.galtevik.pharmacy.presenter.address.domain.repo.AddressRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditAddressUseCase_Factory implements Factory<EditAddressUseCase> {
  private final Provider<AddressRepo> addressRepoProvider;

  public EditAddressUseCase_Factory(Provider<AddressRepo> addressRepoProvider) {
    this.addressRepoProvider = addressRepoProvider;
  }

  @Override
  public EditAddressUseCase get() {
    // The provider is consulted on every call. Whether each returned use case shares its
    // repository with earlier ones depends on the provider's binding.
    return newInstance(addressRepoProvider.get());
  }

  public static EditAddressUseCase_Factory create(Provider<AddressRepo> addressRepoProvider) {
    return new EditAddressUseCase_Factory(addressRepoProvider);
  }

  public static EditAddressUseCase newInstance(AddressRepo addressRepo) {
    return new EditAddressUseCase(addressRepo);
  }
}
