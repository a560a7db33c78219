/*
 * Builds ChangeAddressViewModel objects for Dagger from a held UserAddressesUseCase provider. The
 * get method pulls a use case and hands it to newInstance, which calls the constructor.
 */
package com.galtevik.pharmacy.presenter.home.fragment;

import com.galtevik.pharmacy.presenter.address.domain.usecase.UserAddressesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeAddressViewModel_Factory implements Factory<ChangeAddressViewModel> {
  private final Provider<UserAddressesUseCase> userAddressesUseCaseProvider;

  public ChangeAddressViewModel_Factory(
      Provider<UserAddressesUseCase> userAddressesUseCaseProvider) {
    this.userAddressesUseCaseProvider = userAddressesUseCaseProvider;
  }

  @Override
  public ChangeAddressViewModel get() {
    // The provider is queried on every call, and each call builds a new view model around the use
    // case it returns.
    return newInstance(userAddressesUseCaseProvider.get());
  }

  public static ChangeAddressViewModel_Factory create(
      Provider<UserAddressesUseCase> userAddressesUseCaseProvider) {
    return new ChangeAddressViewModel_Factory(userAddressesUseCaseProvider);
  }

  /**
   * Callers that already hold a use case can use this static method to skip the provider.
   */
  public static ChangeAddressViewModel newInstance(UserAddressesUseCase userAddressesUseCase) {
    return new ChangeAddressViewModel(userAddressesUseCase);
  }
}
