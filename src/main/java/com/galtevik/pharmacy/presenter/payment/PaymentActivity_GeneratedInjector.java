/*
 * Interface a component implements to inject members into PaymentActivity instances.
 */
package com.galtevik.pharmacy.presenter.payment;

public interface PaymentActivity_GeneratedInjector {
  void injectPaymentActivity(PaymentActivity paymentActivity);
}
