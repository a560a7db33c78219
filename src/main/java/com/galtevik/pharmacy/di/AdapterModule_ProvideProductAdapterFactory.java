/*
 * Obtains a ProductAdapter for injection: get() reads a currency String and a Company from their
 * providers, in that order, and passes both with the stored AdapterModule to the static
 * provideProductAdapter, which calls the module and null-checks its result.
 */
package com.galtevik.pharmacy.di;

import com.galtevik.pharmacy.domain.model.Company;
import com.galtevik.pharmacy.presenter.products.list.ProductAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ProductAdapter from AdapterModule.provideProductAdapter. The binding is unscoped, so
 * every get() and every static call asks the module for a new value.
 */
public final class AdapterModule_ProvideProductAdapterFactory implements Factory<ProductAdapter> {
  private final AdapterModule module;

  private final Provider<String> currencyProvider;

  private final Provider<Company> companyProvider;

  public AdapterModule_ProvideProductAdapterFactory(AdapterModule module,
      Provider<String> currencyProvider, Provider<Company> companyProvider) {
    this.module = module;
    this.currencyProvider = currencyProvider;
    this.companyProvider = companyProvider;
  }

  /**
   * Currency is fetched before the company because Java evaluates arguments left to right, so a
   * currency provider that throws stops the company provider from being asked.
   */
  @Override
  public ProductAdapter get() {
    return provideProductAdapter(module, currencyProvider.get(), companyProvider.get());
  }

  public static AdapterModule_ProvideProductAdapterFactory create(AdapterModule module,
      Provider<String> currencyProvider, Provider<Company> companyProvider) {
    return new AdapterModule_ProvideProductAdapterFactory(module, currencyProvider, companyProvider);
  }

  /**
   * Null from the module raises NullPointerException.
   */
  public static ProductAdapter provideProductAdapter(AdapterModule instance, String currency,
      Company company) {
    return Preconditions.checkNotNullFromProvides(instance.provideProductAdapter(currency, company));
  }
}
