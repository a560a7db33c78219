/*
 * Builds OrderItemAdapter instances from a String currency provider. get() reads the currency on
 * each call and passes it to newInstance, which constructs a new adapter with it.
 */
package com.galtevik.pharmacy.presenter.orders.list;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderItemAdapter_Factory implements Factory<OrderItemAdapter> {
  private final Provider<String> currencyProvider;

  public OrderItemAdapter_Factory(Provider<String> currencyProvider) {
    this.currencyProvider = currencyProvider;
  }

  @Override
  public OrderItemAdapter get() {
    return newInstance(currencyProvider.get());
  }

  public static OrderItemAdapter_Factory create(Provider<String> currencyProvider) {
    return new OrderItemAdapter_Factory(currencyProvider);
  }

  public static OrderItemAdapter newInstance(String currency) {
    return new OrderItemAdapter(currency);
  }
}
