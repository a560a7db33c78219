/*
 * Creates a RelatedProductAdapter from a currency string that is read from the provider each time
 * get() runs; newInstance builds one from a given string without any provider.
 */
package com.galtevik.pharmacy.presenter.product.product_related_offer.list;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RelatedProductAdapter_Factory implements Factory<RelatedProductAdapter> {
  private final Provider<String> currencyProvider;

  public RelatedProductAdapter_Factory(Provider<String> currencyProvider) {
    this.currencyProvider = currencyProvider;
  }

  @Override
  public RelatedProductAdapter get() {
    // Each call constructs a new adapter using the currency the provider returns at that moment.
    return newInstance(currencyProvider.get());
  }

  public static RelatedProductAdapter_Factory create(Provider<String> currencyProvider) {
    return new RelatedProductAdapter_Factory(currencyProvider);
  }

  public static RelatedProductAdapter newInstance(String currency) {
    return new RelatedProductAdapter(currency);
  }
}
