/*
 * Fills an OffersFragment's injected fields from Dagger providers. injectMembers sets the
 * inherited local store through the base-fragment injector, then the product adapter, the currency
 * string and the logger, in that order. Every call takes new values from the providers, so whether
 * each fragment gets its own adapter depends on how ProductAdapter is bound.
 */
package com.galtevik.pharmacy.presenter.offer;

import com.galtevik.pharmacy.base.BaseFragmentMVVM_MembersInjector;
import com.galtevik.pharmacy.common.logger.Logger;
import com.galtevik.pharmacy.data.local.LocalStore;
import com.galtevik.pharmacy.presenter.products.list.ProductAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OffersFragment_MembersInjector implements MembersInjector<OffersFragment> {
  private final Provider<LocalStore> localStoreImplProvider;

  private final Provider<ProductAdapter> productAdapterProvider;

  /**
   * Resolved on each injection and copied into the fragment's currency field as a plain String.
   */
  private final Provider<String> currencyProvider;

  private final Provider<Logger> loggerProvider;

  public OffersFragment_MembersInjector(Provider<LocalStore> localStoreImplProvider,
      Provider<ProductAdapter> productAdapterProvider, Provider<String> currencyProvider,
      Provider<Logger> loggerProvider) {
    this.localStoreImplProvider = localStoreImplProvider;
    this.productAdapterProvider = productAdapterProvider;
    this.currencyProvider = currencyProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<OffersFragment> create(Provider<LocalStore> localStoreImplProvider,
      Provider<ProductAdapter> productAdapterProvider, Provider<String> currencyProvider,
      Provider<Logger> loggerProvider) {
    return new OffersFragment_MembersInjector(localStoreImplProvider, productAdapterProvider, currencyProvider, loggerProvider);
  }

  @Override
  public void injectMembers(OffersFragment instance) {
    // The base-class field is set first, so it is already in place when the subclass fields are
    // assigned.
    BaseFragmentMVVM_MembersInjector.injectLocalStoreImpl(instance, localStoreImplProvider.get());
    injectProductAdapter(instance, productAdapterProvider.get());
    injectCurrency(instance, currencyProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  /**
   * These static setters write non-private fields directly, so a component can set a single field
   * without the full injectMembers pass. Null values are stored unchecked.
   */
  public static void injectProductAdapter(OffersFragment instance, ProductAdapter productAdapter) {
    instance.productAdapter = productAdapter;
  }

  public static void injectCurrency(OffersFragment instance, String currency) {
    instance.currency = currency;
  }

  public static void injectLogger(OffersFragment instance, Logger logger) {
    instance.logger = logger;
  }
}
