/*
 * Obtains a RelatedProductAdapter for injection by feeding the currency String from
 * currencyProvider, together with the stored AdapterModule, into the static
 * provideRelatedProductAdapter, which delegates to the module and refuses a null result.
 */
package com.galtevik.pharmacy.di;

import com.galtevik.pharmacy.presenter.product.product_related_offer.list.RelatedProductAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies RelatedProductAdapter from AdapterModule.provideRelatedProductAdapter. The binding is
 * unscoped, so every get() and every static call asks the module for a new value.
 */
public final class AdapterModule_ProvideRelatedProductAdapterFactory implements Factory<RelatedProductAdapter> {
  private final AdapterModule module;

  private final Provider<String> currencyProvider;

  public AdapterModule_ProvideRelatedProductAdapterFactory(AdapterModule module,
      Provider<String> currencyProvider) {
    this.module = module;
    this.currencyProvider = currencyProvider;
  }

  /**
   * Reads the currency at call time, so the adapter gets the value currencyProvider returns at
   * that moment.
   */
  @Override
  public RelatedProductAdapter get() {
    return provideRelatedProductAdapter(module, currencyProvider.get());
  }

  public static AdapterModule_ProvideRelatedProductAdapterFactory create(AdapterModule module,
      Provider<String> currencyProvider) {
    return new AdapterModule_ProvideRelatedProductAdapterFactory(module, currencyProvider);
  }

  /**
   * Callable without a factory instance. Throws NullPointerException if the module hands back
   * null.
   */
  public static RelatedProductAdapter provideRelatedProductAdapter(AdapterModule instance,
      String currency) {
    return Preconditions.checkNotNullFromProvides(instance.provideRelatedProductAdapter(currency));
  }
}
