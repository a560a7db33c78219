/*
 * Declares the one method through which a component injects dependencies into an
 * InsuranceCompaniesFragment.
 */
package com.galtevik.pharmacy.presenter.insurance.fragment.companies;

public interface InsuranceCompaniesFragment_GeneratedInjector {
  void injectInsuranceCompaniesFragment(InsuranceCompaniesFragment insuranceCompaniesFragment);
}
