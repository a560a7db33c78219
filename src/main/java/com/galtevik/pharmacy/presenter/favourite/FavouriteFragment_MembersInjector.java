/*
 * Fills the injectable fields of a FavouriteFragment. The constructor stores three providers.
 * injectMembers draws one value from each and writes it into the fragment: first the LocalStore
 * that belongs to the BaseFragmentMVVM base class, then the product adapter, then the currency
 * string. The static inject methods can make the same assignments without a MembersInjector.
 */
package com.galtevik.pharmacy.presenter.favourite;

import com.galtevik.pharmacy.base.BaseFragmentMVVM_MembersInjector;
import com.galtevik.pharmacy.data.local.LocalStore;
import com.galtevik.pharmacy.presenter.products.list.ProductAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavouriteFragment_MembersInjector implements MembersInjector<FavouriteFragment> {
  private final Provider<LocalStore> localStoreImplProvider;

  private final Provider<ProductAdapter> productAdapterProvider;

  private final Provider<String> currencyProvider;

  public FavouriteFragment_MembersInjector(Provider<LocalStore> localStoreImplProvider,
      Provider<ProductAdapter> productAdapterProvider, Provider<String> currencyProvider) {
    this.localStoreImplProvider = localStoreImplProvider;
    this.productAdapterProvider = productAdapterProvider;
    this.currencyProvider = currencyProvider;
  }

  public static MembersInjector<FavouriteFragment> create(
      Provider<LocalStore> localStoreImplProvider, Provider<ProductAdapter> productAdapterProvider,
      Provider<String> currencyProvider) {
    return new FavouriteFragment_MembersInjector(localStoreImplProvider, productAdapterProvider, currencyProvider);
  }

  @Override
  public void injectMembers(FavouriteFragment instance) {
    // The base-class field is set first, through the base class's own injector helper, before any
    // FavouriteFragment field.
    BaseFragmentMVVM_MembersInjector.injectLocalStoreImpl(instance, localStoreImplProvider.get());
    injectProductAdapter(instance, productAdapterProvider.get());
    injectCurrency(instance, currencyProvider.get());
  }

  public static void injectProductAdapter(FavouriteFragment instance,
      ProductAdapter productAdapter) {
    // These fields are assigned directly from this package, so productAdapter and currency in
    // FavouriteFragment must not be private.
    instance.productAdapter = productAdapter;
  }

  public static void injectCurrency(FavouriteFragment instance, String currency) {
    instance.currency = currency;
  }
}
