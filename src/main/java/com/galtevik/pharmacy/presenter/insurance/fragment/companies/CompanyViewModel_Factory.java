/*
 * Builds CompanyViewModel instances for Dagger from two providers, one for
 * InsuranceCompaniesUseCase and one for AuthUseCase. Each get() takes one value from each provider
 * and hands both to newInstance, which calls the constructor. The static create method only wraps
 * the two providers in a new factory.
 */
package com.galtevik.pharmacy.presenter.insurance.fragment.companies;

import com.galtevik.pharmacy.domain.usecase.auth.AuthUseCase;
import com.galtevik.pharmacy.presenter.insurance.domain.usecase.InsuranceCompaniesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyViewModel_Factory implements Factory<CompanyViewModel> {
  private final Provider<InsuranceCompaniesUseCase> getInsuranceCompaniesUseCaseProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  /**
   * The constructor stores the providers without calling them, so no use case is built until get()
   * runs.
   */
  public CompanyViewModel_Factory(
      Provider<InsuranceCompaniesUseCase> getInsuranceCompaniesUseCaseProvider,
      Provider<AuthUseCase> authUseCaseProvider) {
    this.getInsuranceCompaniesUseCaseProvider = getInsuranceCompaniesUseCaseProvider;
    this.authUseCaseProvider = authUseCaseProvider;
  }

  @Override
  public CompanyViewModel get() {
    // The providers are called in argument order, the companies use case first and then auth. Each
    // call to get() asks both providers again.
    return newInstance(getInsuranceCompaniesUseCaseProvider.get(), authUseCaseProvider.get());
  }

  public static CompanyViewModel_Factory create(
      Provider<InsuranceCompaniesUseCase> getInsuranceCompaniesUseCaseProvider,
      Provider<AuthUseCase> authUseCaseProvider) {
    return new CompanyViewModel_Factory(getInsuranceCompaniesUseCaseProvider, authUseCaseProvider);
  }

  /**
   * Lets a caller that already holds both use cases build the view model without going through any
   * provider.
   */
  public static CompanyViewModel newInstance(InsuranceCompaniesUseCase getInsuranceCompaniesUseCase,
      AuthUseCase authUseCase) {
    return new CompanyViewModel(getInsuranceCompaniesUseCase, authUseCase);
  }
}
