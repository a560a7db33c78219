/*
 * Builds InsuranceTypeViewModel for Dagger from a provider of GetInsuranceFilesUseCase. The
 * provider is stored once at construction, and each get asks it for a use case and passes that to
 * the view model's constructor.
 */
package com.galtevik.pharmacy.presenter.insurance.fragment.type;

import com.galtevik.pharmacy.presenter.insurance.domain.usecase.GetInsuranceFilesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsuranceTypeViewModel_Factory implements Factory<InsuranceTypeViewModel> {
  private final Provider<GetInsuranceFilesUseCase> insuranceFilesUseCaseProvider;

  public InsuranceTypeViewModel_Factory(
      Provider<GetInsuranceFilesUseCase> insuranceFilesUseCaseProvider) {
    this.insuranceFilesUseCaseProvider = insuranceFilesUseCaseProvider;
  }

  @Override
  public InsuranceTypeViewModel get() {
    // The provider is asked again on every call, so whether view models share one use case depends
    // on that provider's scope.
    return newInstance(insuranceFilesUseCaseProvider.get());
  }

  public static InsuranceTypeViewModel_Factory create(
      Provider<GetInsuranceFilesUseCase> insuranceFilesUseCaseProvider) {
    return new InsuranceTypeViewModel_Factory(insuranceFilesUseCaseProvider);
  }

  public static InsuranceTypeViewModel newInstance(GetInsuranceFilesUseCase insuranceFilesUseCase) {
    return new InsuranceTypeViewModel(insuranceFilesUseCase);
  }
}
