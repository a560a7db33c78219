/*
 * Sets the injected fields of a ProductOfferGroupFragment: the LocalStore held by the base
 * fragment, a currency string and an OfferGroupProductAdapter. injectMembers reads each provider
 * once and passes the value to a static setter, which can also be used alone to set one field.
 */
package com.galtevik.pharmacy.presenter.product.product_with_group_offer;

import com.galtevik.pharmacy.base.BaseFragmentMVVM_MembersInjector;
import com.galtevik.pharmacy.data.local.LocalStore;
import com.galtevik.pharmacy.presenter.product.product_with_group_offer.list.OfferGroupProductAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductOfferGroupFragment_MembersInjector implements MembersInjector<ProductOfferGroupFragment> {
  private final Provider<LocalStore> localStoreImplProvider;

  private final Provider<String> currencyProvider;

  private final Provider<OfferGroupProductAdapter> adapterProvider;

  public ProductOfferGroupFragment_MembersInjector(Provider<LocalStore> localStoreImplProvider,
      Provider<String> currencyProvider, Provider<OfferGroupProductAdapter> adapterProvider) {
    this.localStoreImplProvider = localStoreImplProvider;
    this.currencyProvider = currencyProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ProductOfferGroupFragment> create(
      Provider<LocalStore> localStoreImplProvider, Provider<String> currencyProvider,
      Provider<OfferGroupProductAdapter> adapterProvider) {
    return new ProductOfferGroupFragment_MembersInjector(localStoreImplProvider, currencyProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ProductOfferGroupFragment instance) {
    // The base-class field goes first, then currency, then adapter; no setter reads another field,
    // so this order does not change the values stored.
    BaseFragmentMVVM_MembersInjector.injectLocalStoreImpl(instance, localStoreImplProvider.get());
    injectCurrency(instance, currencyProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectCurrency(ProductOfferGroupFragment instance, String currency) {
    instance.currency = currency;
  }

  public static void injectAdapter(ProductOfferGroupFragment instance,
      OfferGroupProductAdapter adapter) {
    // Writes the field directly and stores whatever is passed, including null; the fragment must
    // keep adapter visible to this package.
    instance.adapter = adapter;
  }
}
