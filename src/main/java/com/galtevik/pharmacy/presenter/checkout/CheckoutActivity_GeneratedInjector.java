/*
 * Declares one hook through which the injection graph fills a CheckoutActivity's members.
 */
package com.galtevik.pharmacy.presenter.checkout;

public interface CheckoutActivity_GeneratedInjector {
  void injectCheckoutActivity(CheckoutActivity checkoutActivity);
}
