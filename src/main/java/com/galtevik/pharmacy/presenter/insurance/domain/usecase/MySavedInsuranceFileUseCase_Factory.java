/*
 * Creates MySavedInsuranceFileUseCase objects for Dagger. Its single field is an InsuranceRepo
 * provider, and get pulls a repo and passes it to newInstance, which calls the constructor.
 */
package com.galtevik.pharmacy.presenter.insurance.domain.usecase;

import com.galtevik.pharmacy.presenter.insurance.domain.repo.InsuranceRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MySavedInsuranceFileUseCase_Factory implements Factory<MySavedInsuranceFileUseCase> {
  private final Provider<InsuranceRepo> insuranceRepoProvider;

  public MySavedInsuranceFileUseCase_Factory(Provider<InsuranceRepo> insuranceRepoProvider) {
    this.insuranceRepoProvider = insuranceRepoProvider;
  }

  @Override
  public MySavedInsuranceFileUseCase get() {
    // The provider is asked each time, so every get returns a new use case around the repo it
    // gives.
    return newInstance(insuranceRepoProvider.get());
  }

  /**
   * Wraps the given provider in a new factory.
   */
  public static MySavedInsuranceFileUseCase_Factory create(
      Provider<InsuranceRepo> insuranceRepoProvider) {
    return new MySavedInsuranceFileUseCase_Factory(insuranceRepoProvider);
  }

  /**
   * Lets callers that already hold a repo build the use case without a provider.
   */
  public static MySavedInsuranceFileUseCase newInstance(InsuranceRepo insuranceRepo) {
    return new MySavedInsuranceFileUseCase(insuranceRepo);
  }
}
