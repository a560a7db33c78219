/*
 * Supplies RemoveAddressUseCase objects to Dagger by pairing a stored Provider of AddressRepo with
 * a static constructor helper.
 */
package com.galtevik.pharmacy.presenter.address.domain.usecase;

import com.galtevik.pharmacy.presenter.address.domain.repo.AddressRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveAddressUseCase_Factory implements Factory<RemoveAddressUseCase> {
  /**
   * Not read until get() runs, so building the factory never touches the repository.
   */
  private final Provider<AddressRepo> addressRepoProvider;

  public RemoveAddressUseCase_Factory(Provider<AddressRepo> addressRepoProvider) {
    this.addressRepoProvider = addressRepoProvider;
  }

  @Override
  public RemoveAddressUseCase get() {
    return newInstance(addressRepoProvider.get());
  }

  public static RemoveAddressUseCase_Factory create(Provider<AddressRepo> addressRepoProvider) {
    return new RemoveAddressUseCase_Factory(addressRepoProvider);
  }

  /**
   * Used by get(), and can also be called directly with an AddressRepo already at hand, bypassing
   * the provider.
   */
  public static RemoveAddressUseCase newInstance(AddressRepo addressRepo) {
    return new RemoveAddressUseCase(addressRepo);
  }
}
