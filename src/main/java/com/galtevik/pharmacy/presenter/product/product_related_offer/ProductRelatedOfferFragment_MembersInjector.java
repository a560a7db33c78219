/*
 * Fills the injectable fields of a ProductRelatedOfferFragment: a LocalStore set through the base
 * fragment's injector, then a RelatedProductAdapter and a currency string. injectMembers takes one
 * value from each provider and hands it to a static setter. The setters can also be called alone
 * to set a single field without touching the others.
 */
package com.galtevik.pharmacy.presenter.product.product_related_offer;

import com.galtevik.pharmacy.base.BaseFragmentMVVM_MembersInjector;
import com.galtevik.pharmacy.data.local.LocalStore;
import com.galtevik.pharmacy.presenter.product.product_related_offer.list.RelatedProductAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductRelatedOfferFragment_MembersInjector implements MembersInjector<ProductRelatedOfferFragment> {
  private final Provider<LocalStore> localStoreImplProvider;

  private final Provider<RelatedProductAdapter> relatedProductAdapterProvider;

  private final Provider<String> currencyProvider;

  public ProductRelatedOfferFragment_MembersInjector(
      Provider<LocalStore> localStoreImplProvider,
      Provider<RelatedProductAdapter> relatedProductAdapterProvider,
      Provider<String> currencyProvider) {
    this.localStoreImplProvider = localStoreImplProvider;
    this.relatedProductAdapterProvider = relatedProductAdapterProvider;
    this.currencyProvider = currencyProvider;
  }

  public static MembersInjector<ProductRelatedOfferFragment> create(
      Provider<LocalStore> localStoreImplProvider,
      Provider<RelatedProductAdapter> relatedProductAdapterProvider,
      Provider<String> currencyProvider) {
    return new ProductRelatedOfferFragment_MembersInjector(localStoreImplProvider, relatedProductAdapterProvider, currencyProvider);
  }

  @Override
  public void injectMembers(ProductRelatedOfferFragment instance) {
    // The base-class field is set first, then this class's own fields; each provider is read once
    // per call, so injecting the same fragment again replaces all three values.
    BaseFragmentMVVM_MembersInjector.injectLocalStoreImpl(instance, localStoreImplProvider.get());
    injectRelatedProductAdapter(instance, relatedProductAdapterProvider.get());
    injectCurrency(instance, currencyProvider.get());
  }

  public static void injectRelatedProductAdapter(ProductRelatedOfferFragment instance,
      RelatedProductAdapter relatedProductAdapter) {
    // Writes the field directly, so the fragment must keep relatedProductAdapter visible to this
    // package; whatever is passed, including null, is stored.
    instance.relatedProductAdapter = relatedProductAdapter;
  }

  public static void injectCurrency(ProductRelatedOfferFragment instance, String currency) {
    instance.currency = currency;
  }
}
