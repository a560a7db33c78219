/*
 * Creates InsuranceCompaniesUseCase objects for Dagger. It holds a single InsuranceRepo provider,
 * and get pulls a repo from it and passes it to newInstance to build the use case.
 */
package com.galtevik.pharmacy.presenter.insurance.domain.usecase;

import com.galtevik.pharmacy.presenter.insurance.domain.repo.InsuranceRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsuranceCompaniesUseCase_Factory implements Factory<InsuranceCompaniesUseCase> {
  private final Provider<InsuranceRepo> insuranceRepoProvider;

  public InsuranceCompaniesUseCase_Factory(Provider<InsuranceRepo> insuranceRepoProvider) {
    this.insuranceRepoProvider = insuranceRepoProvider;
  }

  @Override
  public InsuranceCompaniesUseCase get() {
    // The provider is queried on every call, so each get returns a new use case.
    return newInstance(insuranceRepoProvider.get());
  }

  /**
   * Wraps the given provider in a new factory.
   */
  public static InsuranceCompaniesUseCase_Factory create(
      Provider<InsuranceRepo> insuranceRepoProvider) {
    return new InsuranceCompaniesUseCase_Factory(insuranceRepoProvider);
  }

  /**
   * Builds the use case directly from a repo the caller supplies.
   */
  public static InsuranceCompaniesUseCase newInstance(InsuranceRepo insuranceRepo) {
    return new InsuranceCompaniesUseCase(insuranceRepo);
  }
}
