/*
 * Declares the Hilt entry point that injects dependencies into a MyOrdersFragment.
 */
package com.galtevik.pharmacy.presenter.orders;

public interface MyOrdersFragment_GeneratedInjector {
  void injectMyOrdersFragment(MyOrdersFragment myOrdersFragment);
}
