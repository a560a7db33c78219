/*
 * Creates DeleteInsuranceFileUseCase objects for Dagger. The only state is an InsuranceRepo
 * provider, and get pulls a repo from it and passes it to newInstance.
 */
package com.galtevik.pharmacy.presenter.insurance.domain.usecase;

import com.galtevik.pharmacy.presenter.insurance.domain.repo.InsuranceRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteInsuranceFileUseCase_Factory implements Factory<DeleteInsuranceFileUseCase> {
  private final Provider<InsuranceRepo> insuranceRepoProvider;

  public DeleteInsuranceFileUseCase_Factory(Provider<InsuranceRepo> insuranceRepoProvider) {
    this.insuranceRepoProvider = insuranceRepoProvider;
  }

  @Override
  public DeleteInsuranceFileUseCase get() {
    // The provider is asked on each call, and each call returns a new use case wrapping the repo
    // it supplies.
    return newInstance(insuranceRepoProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same provider.
   */
  public static DeleteInsuranceFileUseCase_Factory create(
      Provider<InsuranceRepo> insuranceRepoProvider) {
    return new DeleteInsuranceFileUseCase_Factory(insuranceRepoProvider);
  }

  /**
   * Lets callers that already hold a repo skip the provider.
   */
  public static DeleteInsuranceFileUseCase newInstance(InsuranceRepo insuranceRepo) {
    return new DeleteInsuranceFileUseCase(insuranceRepo);
  }
}
