/*
 * Builds InsuranceCardViewModel instances for Dagger. The factory keeps a provider of
 * MyInsuranceUseCase, and each get() takes one use case from that provider and passes it to the
 * constructor through newInstance. The static create method only wraps a provider in a new
 * factory.
 */
package com.galtevik.pharmacy.presenter.insurance.fragment.card;

import com.galtevik.pharmacy.presenter.insurance.domain.usecase.MyInsuranceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsuranceCardViewModel_Factory implements Factory<InsuranceCardViewModel> {
  private final Provider<MyInsuranceUseCase> myInsuranceUseCaseProvider;

  public InsuranceCardViewModel_Factory(Provider<MyInsuranceUseCase> myInsuranceUseCaseProvider) {
    this.myInsuranceUseCaseProvider = myInsuranceUseCaseProvider;
  }

  @Override
  public InsuranceCardViewModel get() {
    // The provider is asked again on every call, so whether two view models share one use case
    // depends on how that provider is scoped.
    return newInstance(myInsuranceUseCaseProvider.get());
  }

  public static InsuranceCardViewModel_Factory create(
      Provider<MyInsuranceUseCase> myInsuranceUseCaseProvider) {
    return new InsuranceCardViewModel_Factory(myInsuranceUseCaseProvider);
  }

  public static InsuranceCardViewModel newInstance(MyInsuranceUseCase myInsuranceUseCase) {
    return new InsuranceCardViewModel(myInsuranceUseCase);
  }
}
