/*
 * Declares the one method a component uses to inject a CartActivity.
 */
package com.galtevik.pharmacy.presenter.cart;

public interface CartActivity_GeneratedInjector {
  void injectCartActivity(CartActivity cartActivity);
}
