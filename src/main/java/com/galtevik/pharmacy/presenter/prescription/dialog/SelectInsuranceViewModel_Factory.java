/*
 * Builds SelectInsuranceViewModel instances from a single insurance use-case provider. On each
 * call, get() asks the provider for the use case and passes it to newInstance, which calls the
 * constructor. create wraps the provider, and newInstance also serves callers that already hold
 * the use case.
 */
package com.galtevik.pharmacy.presenter.prescription.dialog;

import com.galtevik.pharmacy.presenter.insurance.domain.usecase.MyInsuranceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectInsuranceViewModel_Factory implements Factory<SelectInsuranceViewModel> {
  private final Provider<MyInsuranceUseCase> myInsuranceUseCaseProvider;

  public SelectInsuranceViewModel_Factory(Provider<MyInsuranceUseCase> myInsuranceUseCaseProvider) {
    this.myInsuranceUseCaseProvider = myInsuranceUseCaseProvider;
  }

  @Override
  public SelectInsuranceViewModel get() {
    return newInstance(myInsuranceUseCaseProvider.get());
  }

  public static SelectInsuranceViewModel_Factory create(
      Provider<MyInsuranceUseCase> myInsuranceUseCaseProvider) {
    return new SelectInsuranceViewModel_Factory(myInsuranceUseCaseProvider);
  }

  public static SelectInsuranceViewModel newInstance(MyInsuranceUseCase myInsuranceUseCase) {
    return new SelectInsuranceViewModel(myInsuranceUseCase);
  }
}
