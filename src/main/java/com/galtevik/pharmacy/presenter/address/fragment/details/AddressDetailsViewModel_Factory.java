/*
 * Supplies AddressDetailsViewModel instances for Dagger's Factory contract from a single
 * RemoveAddressUseCase provider. get reads the provider on every call and passes the use case to
 * newInstance, so each call yields a new view model. create is a static equivalent of the
 * constructor.
 */
package com.galtevik.pharmacy.presenter.address.fragment.details;

import com.galtevik.pharmacy.presenter.address.domain.usecase.RemoveAddressUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressDetailsViewModel_Factory implements Factory<AddressDetailsViewModel> {
  private final Provider<RemoveAddressUseCase> removeAddressUseCaseProvider;

  public AddressDetailsViewModel_Factory(
      Provider<RemoveAddressUseCase> removeAddressUseCaseProvider) {
    this.removeAddressUseCaseProvider = removeAddressUseCaseProvider;
  }

  @Override
  public AddressDetailsViewModel get() {
    return newInstance(removeAddressUseCaseProvider.get());
  }

  public static AddressDetailsViewModel_Factory create(
      Provider<RemoveAddressUseCase> removeAddressUseCaseProvider) {
    return new AddressDetailsViewModel_Factory(removeAddressUseCaseProvider);
  }

  public static AddressDetailsViewModel newInstance(RemoveAddressUseCase removeAddressUseCase) {
    return new AddressDetailsViewModel(removeAddressUseCase);
  }
}
