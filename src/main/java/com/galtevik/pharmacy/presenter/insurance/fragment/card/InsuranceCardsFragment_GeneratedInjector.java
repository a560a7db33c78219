/*
 * Declares the one method through which a component injects dependencies into an
 * InsuranceCardsFragment.
 */
package com.galtevik.pharmacy.presenter.insurance.fragment.card;

public interface InsuranceCardsFragment_GeneratedInjector {
  void injectInsuranceCardsFragment(InsuranceCardsFragment insuranceCardsFragment);
}
