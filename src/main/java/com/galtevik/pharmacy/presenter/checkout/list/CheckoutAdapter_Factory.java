/*
 * Creates CheckoutAdapter objects by passing the currency string from its provider to the adapter
 * constructor. get reads the provider and calls newInstance on every call, so each call returns a
 * new adapter.
 */
package com.galtevik.pharmacy.presenter.checkout.list;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutAdapter_Factory implements Factory<CheckoutAdapter> {
  private final Provider<String> currencyProvider;

  public CheckoutAdapter_Factory(Provider<String> currencyProvider) {
    this.currencyProvider = currencyProvider;
  }

  @Override
  public CheckoutAdapter get() {
    return newInstance(currencyProvider.get());
  }

  public static CheckoutAdapter_Factory create(Provider<String> currencyProvider) {
    return new CheckoutAdapter_Factory(currencyProvider);
  }

  public static CheckoutAdapter newInstance(String currency) {
    return new CheckoutAdapter(currency);
  }
}
