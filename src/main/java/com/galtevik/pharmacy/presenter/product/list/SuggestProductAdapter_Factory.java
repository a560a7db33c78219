/*
 * Builds a SuggestProductAdapter from a currency string and a Company, reading both from their
 * providers each time get() runs. The static newInstance skips the providers and takes ready
 * values, so callers outside Dagger can build the adapter the same way.
 */
package com.galtevik.pharmacy.presenter.product.list;

import com.galtevik.pharmacy.domain.model.Company;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuggestProductAdapter_Factory implements Factory<SuggestProductAdapter> {
  private final Provider<String> currencyProvider;

  private final Provider<Company> companyProvider;

  public SuggestProductAdapter_Factory(Provider<String> currencyProvider,
      Provider<Company> companyProvider) {
    this.currencyProvider = currencyProvider;
    this.companyProvider = companyProvider;
  }

  @Override
  public SuggestProductAdapter get() {
    // Both providers are queried on every call, so each get() constructs a new adapter; whether
    // the currency or company objects are shared depends on how those providers are scoped.
    return newInstance(currencyProvider.get(), companyProvider.get());
  }

  public static SuggestProductAdapter_Factory create(Provider<String> currencyProvider,
      Provider<Company> companyProvider) {
    return new SuggestProductAdapter_Factory(currencyProvider, companyProvider);
  }

  public static SuggestProductAdapter newInstance(String currency, Company company) {
    return new SuggestProductAdapter(currency, company);
  }
}
