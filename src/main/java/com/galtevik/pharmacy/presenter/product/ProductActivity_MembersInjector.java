/*
 * Fills the injectable fields of a ProductActivity from three providers kept since construction.
 * injectMembers first sets the local store and the currency through the base-activity injector,
 * then sets the logger through this class's own static setter. It calls get() on each provider
 * every time it injects. The static create and injectLogger methods let other injection code build
 * this injector or set only the logger.
 */
package com.galtevik.pharmacy.presenter.product;

import com.galtevik.pharmacy.base.BaseActivity_MembersInjector;
import com.galtevik.pharmacy.common.logger.Logger;
import com.galtevik.pharmacy.data.local.LocalStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductActivity_MembersInjector implements MembersInjector<ProductActivity> {
  private final Provider<LocalStore> localStoreImplProvider;

  private final Provider<String> currencyProvider;

  private final Provider<Logger> loggerProvider;

  public ProductActivity_MembersInjector(Provider<LocalStore> localStoreImplProvider,
      Provider<String> currencyProvider, Provider<Logger> loggerProvider) {
    this.localStoreImplProvider = localStoreImplProvider;
    this.currencyProvider = currencyProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<ProductActivity> create(
      Provider<LocalStore> localStoreImplProvider, Provider<String> currencyProvider,
      Provider<Logger> loggerProvider) {
    return new ProductActivity_MembersInjector(localStoreImplProvider, currencyProvider, loggerProvider);
  }

  @Override
  public void injectMembers(ProductActivity instance) {
    // The two base-class fields are set before the subclass's own logger field.
    BaseActivity_MembersInjector.injectLocalStoreImpl(instance, localStoreImplProvider.get());
    BaseActivity_MembersInjector.injectCurrency(instance, currencyProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  public static void injectLogger(ProductActivity instance, Logger logger) {
    // A direct field write, so logger cannot be private in ProductActivity.
    instance.logger = logger;
  }
}
