/*
 * Obtains an OrderItemAdapter for injection by reading the currency String on each get() and
 * passing it, with the stored AdapterModule, through the static provideOrderItems to the module's
 * method of the same name.
 */
package com.galtevik.pharmacy.di;

import com.galtevik.pharmacy.presenter.orders.list.OrderItemAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies OrderItemAdapter from AdapterModule.provideOrderItems. The binding is unscoped, so every
 * get() and every static call asks the module for a new value.
 */
public final class AdapterModule_ProvideOrderItemsFactory implements Factory<OrderItemAdapter> {
  private final AdapterModule module;

  private final Provider<String> currencyProvider;

  public AdapterModule_ProvideOrderItemsFactory(AdapterModule module,
      Provider<String> currencyProvider) {
    this.module = module;
    this.currencyProvider = currencyProvider;
  }

  /**
   * The currency is read before the module is called, so if the currency provider throws, no
   * adapter is built.
   */
  @Override
  public OrderItemAdapter get() {
    return provideOrderItems(module, currencyProvider.get());
  }

  public static AdapterModule_ProvideOrderItemsFactory create(AdapterModule module,
      Provider<String> currencyProvider) {
    return new AdapterModule_ProvideOrderItemsFactory(module, currencyProvider);
  }

  /**
   * A null from the module ends in NullPointerException rather than a null adapter.
   */
  public static OrderItemAdapter provideOrderItems(AdapterModule instance, String currency) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrderItems(currency));
  }
}
