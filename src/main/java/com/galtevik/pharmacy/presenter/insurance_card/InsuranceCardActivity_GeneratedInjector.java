/*
 * Declares the method Hilt calls to inject dependencies into an InsuranceCardActivity.
 */
package com.galtevik.pharmacy.presenter.insurance_card;

public interface InsuranceCardActivity_GeneratedInjector {
  void injectInsuranceCardActivity(InsuranceCardActivity insuranceCardActivity);
}
