/*
 * Declares the method Hilt calls to inject dependencies into an InsuranceTypesFragment.
 */
package com.galtevik.pharmacy.presenter.insurance.fragment.type;

public interface InsuranceTypesFragment_GeneratedInjector {
  void injectInsuranceTypesFragment(InsuranceTypesFragment insuranceTypesFragment);
}
