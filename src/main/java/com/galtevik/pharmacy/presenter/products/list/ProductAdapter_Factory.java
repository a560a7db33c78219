/*
 * Builds ProductAdapter instances for Dagger from two providers, a currency string and a Company.
 * get() pulls one value from each provider and passes both to newInstance, which calls the
 * constructor; create only wraps the providers.
 */
package com.galtevik.pharmacy.presenter.products.list;

import com.galtevik.pharmacy.domain.model.Company;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductAdapter_Factory implements Factory<ProductAdapter> {
  private final Provider<String> currencyProvider;

  private final Provider<Company> companyProvider;

  public ProductAdapter_Factory(Provider<String> currencyProvider,
      Provider<Company> companyProvider) {
    this.currencyProvider = currencyProvider;
    this.companyProvider = companyProvider;
  }

  @Override
  public ProductAdapter get() {
    // Argument order matters: currency first, then company, to match the constructor.
    return newInstance(currencyProvider.get(), companyProvider.get());
  }

  public static ProductAdapter_Factory create(Provider<String> currencyProvider,
      Provider<Company> companyProvider) {
    return new ProductAdapter_Factory(currencyProvider, companyProvider);
  }

  /**
   * Lets callers build an adapter from values they already hold, bypassing the providers.
   */
  public static ProductAdapter newInstance(String currency, Company company) {
    return new ProductAdapter(currency, company);
  }
}
