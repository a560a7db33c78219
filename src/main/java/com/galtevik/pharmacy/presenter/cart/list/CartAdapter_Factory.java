/*
 * Builds CartAdapter instances for Dagger. It holds one provider for the currency string and one
 * for the Company. Each get call pulls a value from both providers and passes them to the
 * constructor through newInstance.
 */
package com.galtevik.pharmacy.presenter.cart.list;

import com.galtevik.pharmacy.domain.model.Company;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartAdapter_Factory implements Factory<CartAdapter> {
  private final Provider<String> currencyProvider;

  private final Provider<Company> companyProvider;

  public CartAdapter_Factory(Provider<String> currencyProvider,
      Provider<Company> companyProvider) {
    this.currencyProvider = currencyProvider;
    this.companyProvider = companyProvider;
  }

  @Override
  public CartAdapter get() {
    // Both providers are read on every call, so whether two adapters share one Company depends
    // only on what that provider returns.
    return newInstance(currencyProvider.get(), companyProvider.get());
  }

  public static CartAdapter_Factory create(Provider<String> currencyProvider,
      Provider<Company> companyProvider) {
    return new CartAdapter_Factory(currencyProvider, companyProvider);
  }

  public static CartAdapter newInstance(String currency, Company company) {
    return new CartAdapter(currency, company);
  }
}
