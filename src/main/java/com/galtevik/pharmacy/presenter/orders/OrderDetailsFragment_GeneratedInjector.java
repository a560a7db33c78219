/*
 * Declares the Hilt entry point that injects dependencies into an OrderDetailsFragment.
 */
package com.galtevik.pharmacy.presenter.orders;

public interface OrderDetailsFragment_GeneratedInjector {
  void injectOrderDetailsFragment(OrderDetailsFragment orderDetailsFragment);
}
