/*
 * Fills the injected fields of a ProductsFragment: the LocalStore from the BaseFragmentMVVM base
 * class, then a ProductAdapter and a currency string. injectMembers reads each provider once per
 * call and assigns the values in that order, base class first. The static inject methods write the
 * fragment fields directly, so those fields must stay reachable from this package.
 */
package com.galtevik.pharmacy.presenter.products;

import com.galtevik.pharmacy.base.BaseFragmentMVVM_MembersInjector;
import com.galtevik.pharmacy.data.local.LocalStore;
import com.galtevik.pharmacy.presenter.products.list.ProductAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductsFragment_MembersInjector implements MembersInjector<ProductsFragment> {
  private final Provider<LocalStore> localStoreImplProvider;

  /**
   * Provider for the list adapter. Whether separate fragments get the same adapter depends on how
   * this provider is scoped.
   */
  private final Provider<ProductAdapter> productAdapterProvider;

  private final Provider<String> currencyProvider;

  public ProductsFragment_MembersInjector(Provider<LocalStore> localStoreImplProvider,
      Provider<ProductAdapter> productAdapterProvider, Provider<String> currencyProvider) {
    this.localStoreImplProvider = localStoreImplProvider;
    this.productAdapterProvider = productAdapterProvider;
    this.currencyProvider = currencyProvider;
  }

  public static MembersInjector<ProductsFragment> create(
      Provider<LocalStore> localStoreImplProvider, Provider<ProductAdapter> productAdapterProvider,
      Provider<String> currencyProvider) {
    return new ProductsFragment_MembersInjector(localStoreImplProvider, productAdapterProvider, currencyProvider);
  }

  @Override
  public void injectMembers(ProductsFragment instance) {
    // The base-class field is injected before this fragment's own fields.
    BaseFragmentMVVM_MembersInjector.injectLocalStoreImpl(instance, localStoreImplProvider.get());
    injectProductAdapter(instance, productAdapterProvider.get());
    injectCurrency(instance, currencyProvider.get());
  }

  /**
   * Direct field assignment. A later call replaces any adapter that was set before.
   */
  public static void injectProductAdapter(ProductsFragment instance,
      ProductAdapter productAdapter) {
    instance.productAdapter = productAdapter;
  }

  /**
   * Direct field assignment, with no check on the value.
   */
  public static void injectCurrency(ProductsFragment instance, String currency) {
    instance.currency = currency;
  }
}
