/*
 * Sets the same three fields as the ProductOfferGroupFragment injector, but on a
 * ProductRelatedOfferGroupFragment: the base LocalStore, a currency string and an
 * OfferGroupProductAdapter. Each injectMembers call takes one value from every provider, so
 * injecting the same fragment twice replaces all three. The static setters write single fields and
 * can be used on their own.
 */
package com.galtevik.pharmacy.presenter.product.product_with_group_offer;

import com.galtevik.pharmacy.base.BaseFragmentMVVM_MembersInjector;
import com.galtevik.pharmacy.data.local.LocalStore;
import com.galtevik.pharmacy.presenter.product.product_with_group_offer.list.OfferGroupProductAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductRelatedOfferGroupFragment_MembersInjector implements MembersInjector<ProductRelatedOfferGroupFragment> {
  private final Provider<LocalStore> localStoreImplProvider;

  private final Provider<String> currencyProvider;

  /**
   * Uses the same adapter type as the ProductOfferGroupFragment injector; whether both fragments
   * get one shared adapter depends on the provider's scope, not on this class.
   */
  private final Provider<OfferGroupProductAdapter> adapterProvider;

  public ProductRelatedOfferGroupFragment_MembersInjector(
      Provider<LocalStore> localStoreImplProvider, Provider<String> currencyProvider,
      Provider<OfferGroupProductAdapter> adapterProvider) {
    this.localStoreImplProvider = localStoreImplProvider;
    this.currencyProvider = currencyProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ProductRelatedOfferGroupFragment> create(
      Provider<LocalStore> localStoreImplProvider, Provider<String> currencyProvider,
      Provider<OfferGroupProductAdapter> adapterProvider) {
    return new ProductRelatedOfferGroupFragment_MembersInjector(localStoreImplProvider, currencyProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ProductRelatedOfferGroupFragment instance) {
    // The base-class store is set before currency and adapter, and each provider is queried
    // exactly once per call.
    BaseFragmentMVVM_MembersInjector.injectLocalStoreImpl(instance, localStoreImplProvider.get());
    injectCurrency(instance, currencyProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectCurrency(ProductRelatedOfferGroupFragment instance, String currency) {
    // Assigns the field directly, so the fragment's currency field must be visible to this
    // package.
    instance.currency = currency;
  }

  public static void injectAdapter(ProductRelatedOfferGroupFragment instance,
      OfferGroupProductAdapter adapter) {
    instance.adapter = adapter;
  }
}
