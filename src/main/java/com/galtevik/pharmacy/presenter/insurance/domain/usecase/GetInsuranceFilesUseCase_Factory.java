/*
 * Creates GetInsuranceFilesUseCase objects for Dagger. It keeps one InsuranceRepo provider, and
 * get pulls a repo from it and passes it to newInstance, which calls the constructor.
 */
package com.galtevik.pharmacy.presenter.insurance.domain.usecase;

import com.galtevik.pharmacy.presenter.insurance.domain.repo.InsuranceRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetInsuranceFilesUseCase_Factory implements Factory<GetInsuranceFilesUseCase> {
  private final Provider<InsuranceRepo> insuranceRepoProvider;

  public GetInsuranceFilesUseCase_Factory(Provider<InsuranceRepo> insuranceRepoProvider) {
    this.insuranceRepoProvider = insuranceRepoProvider;
  }

  @Override
  public GetInsuranceFilesUseCase get() {
    // Each call queries the provider and wraps its repo in a new use case.
    return newInstance(insuranceRepoProvider.get());
  }

  /**
   * Static entry point returning a new factory over the given provider.
   */
  public static GetInsuranceFilesUseCase_Factory create(
      Provider<InsuranceRepo> insuranceRepoProvider) {
    return new GetInsuranceFilesUseCase_Factory(insuranceRepoProvider);
  }

  /**
   * Builds the use case without a provider when a repo is at hand.
   */
  public static GetInsuranceFilesUseCase newInstance(InsuranceRepo insuranceRepo) {
    return new GetInsuranceFilesUseCase(insuranceRepo);
  }
}
