/*
 * Supplies ListAddressViewModel instances for Dagger's Factory contract from a single
 * UserAddressesUseCase provider. get reads the provider on every call and passes the use case to
 * newInstance, so each call yields a new view model. create is a static equivalent of the
 * constructor.
 */
package com.galtevik.pharmacy.presenter.address.fragment.list;

import com.galtevik.pharmacy.presenter.address.domain.usecase.UserAddressesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListAddressViewModel_Factory implements Factory<ListAddressViewModel> {
  private final Provider<UserAddressesUseCase> userAddressesUseCaseProvider;

  public ListAddressViewModel_Factory(
      Provider<UserAddressesUseCase> userAddressesUseCaseProvider) {
    this.userAddressesUseCaseProvider = userAddressesUseCaseProvider;
  }

  @Override
  public ListAddressViewModel get() {
    return newInstance(userAddressesUseCaseProvider.get());
  }

  public static ListAddressViewModel_Factory create(
      Provider<UserAddressesUseCase> userAddressesUseCaseProvider) {
    return new ListAddressViewModel_Factory(userAddressesUseCaseProvider);
  }

  public static ListAddressViewModel newInstance(UserAddressesUseCase userAddressesUseCase) {
    return new ListAddressViewModel(userAddressesUseCase);
  }
}
