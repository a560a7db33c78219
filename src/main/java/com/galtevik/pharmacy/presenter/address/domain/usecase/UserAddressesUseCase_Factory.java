/*
 * Supplies UserAddressesUseCase objects to Dagger, each wrapping the AddressRepo that a held
 * Provider yields when get() is called.
 */
package com.galtevik.pharmacy.presenter.address.domain.usecase;

import com.galtevik.pharmacy.presenter.address.domain.repo.AddressRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserAddressesUseCase_Factory implements Factory<UserAddressesUseCase> {
  private final Provider<AddressRepo> addressRepoProvider;

  public UserAddressesUseCase_Factory(Provider<AddressRepo> addressRepoProvider) {
    this.addressRepoProvider = addressRepoProvider;
  }

  @Override
  public UserAddressesUseCase get() {
    // Each call makes a new use case, and the factory keeps no reference to the instances it has
    // returned.
    return newInstance(addressRepoProvider.get());
  }

  public static UserAddressesUseCase_Factory create(Provider<AddressRepo> addressRepoProvider) {
    return new UserAddressesUseCase_Factory(addressRepoProvider);
  }

  /**
   * Direct constructor wrapper shared with get().
   */
  public static UserAddressesUseCase newInstance(AddressRepo addressRepo) {
    return new UserAddressesUseCase(addressRepo);
  }
}
