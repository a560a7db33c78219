/*
 * Obtains a CheckoutAdapter for injection: get() reads the currency String from currencyProvider
 * and passes it with the stored AdapterModule to the static provideCheckoutAdapterAdapter, which
 * calls the module and rejects a null result.
 */
package com.galtevik.pharmacy.di;

import com.galtevik.pharmacy.presenter.checkout.list.CheckoutAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies CheckoutAdapter from AdapterModule.provideCheckoutAdapterAdapter. The binding is
 * unscoped, so every get() and every static call asks the module for a new value.
 */
public final class AdapterModule_ProvideCheckoutAdapterAdapterFactory implements Factory<CheckoutAdapter> {
  private final AdapterModule module;

  /**
   * Source of the currency String handed to the adapter. It is asked again on each get(), so each
   * adapter receives the value current when it is created.
   */
  private final Provider<String> currencyProvider;

  public AdapterModule_ProvideCheckoutAdapterAdapterFactory(AdapterModule module,
      Provider<String> currencyProvider) {
    this.module = module;
    this.currencyProvider = currencyProvider;
  }

  @Override
  public CheckoutAdapter get() {
    return provideCheckoutAdapterAdapter(module, currencyProvider.get());
  }

  public static AdapterModule_ProvideCheckoutAdapterAdapterFactory create(AdapterModule module,
      Provider<String> currencyProvider) {
    return new AdapterModule_ProvideCheckoutAdapterAdapterFactory(module, currencyProvider);
  }

  /**
   * Throws NullPointerException when the module returns null.
   */
  public static CheckoutAdapter provideCheckoutAdapterAdapter(AdapterModule instance,
      String currency) {
    return Preconditions.checkNotNullFromProvides(instance.provideCheckoutAdapterAdapter(currency));
  }
}
