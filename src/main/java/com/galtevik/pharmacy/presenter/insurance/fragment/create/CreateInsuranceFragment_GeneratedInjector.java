/*
 * Declares the one method through which a component injects dependencies into a
 * CreateInsuranceFragment.
 */
package com.galtevik.pharmacy.presenter.insurance.fragment.create;

public interface CreateInsuranceFragment_GeneratedInjector {
  void injectCreateInsuranceFragment(CreateInsuranceFragment createInsuranceFragment);
}
