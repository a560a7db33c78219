/*
 * Supplies CreateAddressUseCase objects to Dagger, built from the AddressRepo that a held Provider
 * returns.
 */
package com.galtevik.pharmacy.presenter.address.domain.usecase;

import com.galtevik.pharmacy.presenter.address.domain.repo.AddressRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateAddressUseCase_Factory implements Factory<CreateAddressUseCase> {
  private final Provider<AddressRepo> addressRepoProvider;

  public CreateAddressUseCase_Factory(Provider<AddressRepo> addressRepoProvider) {
    this.addressRepoProvider = addressRepoProvider;
  }

  @Override
  public CreateAddressUseCase get() {
    // No caching happens here: each get() queries the provider and constructs a new use case
    // around the result.
    return newInstance(addressRepoProvider.get());
  }

  /**
   * Does the same as calling the constructor, but as a static entry point.
   */
  public static CreateAddressUseCase_Factory create(Provider<AddressRepo> addressRepoProvider) {
    return new CreateAddressUseCase_Factory(addressRepoProvider);
  }

  public static CreateAddressUseCase newInstance(AddressRepo addressRepo) {
    return new CreateAddressUseCase(addressRepo);
  }
}
