/*
 * Creates MyInsuranceUseCase objects for Dagger. It holds an InsuranceRepo provider, and get pulls
 * a repo and passes it to newInstance.
 */
package com.galtevik.pharmacy.presenter.insurance.domain.usecase;

import com.galtevik.pharmacy.presenter.insurance.domain.repo.InsuranceRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyInsuranceUseCase_Factory implements Factory<MyInsuranceUseCase> {
  private final Provider<InsuranceRepo> insuranceRepoProvider;

  public MyInsuranceUseCase_Factory(Provider<InsuranceRepo> insuranceRepoProvider) {
    this.insuranceRepoProvider = insuranceRepoProvider;
  }

  @Override
  public MyInsuranceUseCase get() {
    // A new use case is built on every call around the repo the provider returns.
    return newInstance(insuranceRepoProvider.get());
  }

  /**
   * Static entry point that returns a new factory for the provider.
   */
  public static MyInsuranceUseCase_Factory create(Provider<InsuranceRepo> insuranceRepoProvider) {
    return new MyInsuranceUseCase_Factory(insuranceRepoProvider);
  }

  /**
   * Builds the use case straight from a repo without going through a provider.
   */
  public static MyInsuranceUseCase newInstance(InsuranceRepo insuranceRepo) {
    return new MyInsuranceUseCase(insuranceRepo);
  }
}
