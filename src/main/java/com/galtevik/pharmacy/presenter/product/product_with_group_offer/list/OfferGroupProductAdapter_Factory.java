/*
 * Supplies OfferGroupProductAdapter objects to Dagger from two providers, a currency string and a
 * Company. Each get() call reads both providers and passes their values to newInstance, currency
 * first and company second. That order has to match the adapter constructor, because both
 * arguments are passed by position.
 */
package com.galtevik.pharmacy.presenter.product.product_with_group_offer.list;

import com.galtevik.pharmacy.domain.model.Company;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfferGroupProductAdapter_Factory implements Factory<OfferGroupProductAdapter> {
  /**
   * Provider for the currency string, read again on every get() call.
   */
  private final Provider<String> currencyProvider;

  private final Provider<Company> companyProvider;

  public OfferGroupProductAdapter_Factory(Provider<String> currencyProvider,
      Provider<Company> companyProvider) {
    this.currencyProvider = currencyProvider;
    this.companyProvider = companyProvider;
  }

  @Override
  public OfferGroupProductAdapter get() {
    return newInstance(currencyProvider.get(), companyProvider.get());
  }

  public static OfferGroupProductAdapter_Factory create(Provider<String> currencyProvider,
      Provider<Company> companyProvider) {
    return new OfferGroupProductAdapter_Factory(currencyProvider, companyProvider);
  }

  /**
   * Builds the adapter directly from values the caller already holds, with no providers involved.
   */
  public static OfferGroupProductAdapter newInstance(String currency, Company company) {
    return new OfferGroupProductAdapter(currency, company);
  }
}
