/*
 * Obtains a SuggestProductAdapter for injection: get() reads the currency String and then a
 * Company from their providers and passes both, with the stored AdapterModule, to the static
 * provideSuggestProductAdapter, which calls the module and rejects a null result.
 */
package com.galtevik.pharmacy.di;

import com.galtevik.pharmacy.domain.model.Company;
import com.galtevik.pharmacy.presenter.product.list.SuggestProductAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SuggestProductAdapter from AdapterModule.provideSuggestProductAdapter. The binding is
 * unscoped, so every get() and every static call asks the module for a new value.
 */
public final class AdapterModule_ProvideSuggestProductAdapterFactory implements Factory<SuggestProductAdapter> {
  private final AdapterModule module;

  private final Provider<String> currencyProvider;

  /**
   * Supplies the Company argument. It is asked once per get(), after currencyProvider.
   */
  private final Provider<Company> companyProvider;

  public AdapterModule_ProvideSuggestProductAdapterFactory(AdapterModule module,
      Provider<String> currencyProvider, Provider<Company> companyProvider) {
    this.module = module;
    this.currencyProvider = currencyProvider;
    this.companyProvider = companyProvider;
  }

  @Override
  public SuggestProductAdapter get() {
    return provideSuggestProductAdapter(module, currencyProvider.get(), companyProvider.get());
  }

  public static AdapterModule_ProvideSuggestProductAdapterFactory create(AdapterModule module,
      Provider<String> currencyProvider, Provider<Company> companyProvider) {
    return new AdapterModule_ProvideSuggestProductAdapterFactory(module, currencyProvider, companyProvider);
  }

  /**
   * Usable from outside the factory with the currency and company already in hand. A null from the
   * module throws NullPointerException.
   */
  public static SuggestProductAdapter provideSuggestProductAdapter(AdapterModule instance,
      String currency, Company company) {
    return Preconditions.checkNotNullFromProvides(instance.provideSuggestProductAdapter(currency, company));
  }
}
