/*
 * Creates CreateInsuranceUseCase objects for Dagger. It holds an InsuranceRepo provider, and get
 * pulls a repo and passes it to newInstance.
 */
package com.galtevik.pharmacy.presenter.insurance.domain.usecase;

import com.galtevik.pharmacy.presenter.insurance.domain.repo.InsuranceRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateInsuranceUseCase_Factory implements Factory<CreateInsuranceUseCase> {
  private final Provider<InsuranceRepo> insuranceRepoProvider;

  public CreateInsuranceUseCase_Factory(Provider<InsuranceRepo> insuranceRepoProvider) {
    this.insuranceRepoProvider = insuranceRepoProvider;
  }

  @Override
  public CreateInsuranceUseCase get() {
    // Each call builds a new use case around whatever repo the provider returns.
    return newInstance(insuranceRepoProvider.get());
  }

  /**
   * Static entry point that wraps the given provider in a new factory.
   */
  public static CreateInsuranceUseCase_Factory create(
      Provider<InsuranceRepo> insuranceRepoProvider) {
    return new CreateInsuranceUseCase_Factory(insuranceRepoProvider);
  }

  /**
   * Builds the use case directly from a repo the caller already holds.
   */
  public static CreateInsuranceUseCase newInstance(InsuranceRepo insuranceRepo) {
    return new CreateInsuranceUseCase(insuranceRepo);
  }
}
