/*
 * Declares one hook for filling a PaymentFragment's injected members.
 */
package com.galtevik.pharmacy.presenter.checkout.payment;

public interface PaymentFragment_GeneratedInjector {
  void injectPaymentFragment(PaymentFragment paymentFragment);
}
