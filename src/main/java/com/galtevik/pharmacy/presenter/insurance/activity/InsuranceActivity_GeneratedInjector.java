/*
 * Declares one method that injects dependencies into a given InsuranceActivity.
 */
package com.galtevik.pharmacy.presenter.insurance.activity;

public interface InsuranceActivity_GeneratedInjector {
  void injectInsuranceActivity(InsuranceActivity insuranceActivity);
}
