/*
 * Declares one hook through which the injection graph fills a CheckoutFragment's members.
 */
package com.galtevik.pharmacy.presenter.checkout;

public interface CheckoutFragment_GeneratedInjector {
  void injectCheckoutFragment(CheckoutFragment checkoutFragment);
}
