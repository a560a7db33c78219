/*
 * Fills the injected fields of a CartActivity from four providers. injectMembers hands the local
 * store and the currency string to BaseActivity_MembersInjector and sets the adapter and the
 * logger directly on the activity. The static inject methods set a single field without building
 * an injector.
 */
package com.galtevik.pharmacy.presenter.cart;

import com.galtevik.pharmacy.base.BaseActivity_MembersInjector;
import com.galtevik.pharmacy.common.logger.Logger;
import com.galtevik.pharmacy.data.local.LocalStore;
import com.galtevik.pharmacy.presenter.cart.list.CartAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartActivity_MembersInjector implements MembersInjector<CartActivity> {
  private final Provider<LocalStore> localStoreImplProvider;

  private final Provider<String> currencyProvider;

  private final Provider<CartAdapter> adapterProvider;

  private final Provider<Logger> loggerProvider;

  public CartActivity_MembersInjector(Provider<LocalStore> localStoreImplProvider,
      Provider<String> currencyProvider, Provider<CartAdapter> adapterProvider,
      Provider<Logger> loggerProvider) {
    this.localStoreImplProvider = localStoreImplProvider;
    this.currencyProvider = currencyProvider;
    this.adapterProvider = adapterProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<CartActivity> create(Provider<LocalStore> localStoreImplProvider,
      Provider<String> currencyProvider, Provider<CartAdapter> adapterProvider,
      Provider<Logger> loggerProvider) {
    return new CartActivity_MembersInjector(localStoreImplProvider, currencyProvider, adapterProvider, loggerProvider);
  }

  @Override
  public void injectMembers(CartActivity instance) {
    // The base-class fields are set before the CartActivity fields, and each provider is asked
    // once per injectMembers call.
    BaseActivity_MembersInjector.injectLocalStoreImpl(instance, localStoreImplProvider.get());
    BaseActivity_MembersInjector.injectCurrency(instance, currencyProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  public static void injectAdapter(CartActivity instance, CartAdapter adapter) {
    // The field is assigned directly, so adapter must be visible from this package, and whatever
    // the caller passes is stored as given.
    instance.adapter = adapter;
  }

  public static void injectLogger(CartActivity instance, Logger logger) {
    // The logger is set last, after both base-class fields and the adapter.
    instance.logger = logger;
  }
}
