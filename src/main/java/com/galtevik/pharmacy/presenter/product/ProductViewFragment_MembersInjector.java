/*
 * Fills the injectable fields of a ProductViewFragment from four providers kept since
 * construction. injectMembers first sets the local store through the base-fragment injector, then
 * the suggestion adapter, the currency string and the company through this class's static setters.
 * It calls get() on each provider for every injection. Because each setter is public and static,
 * other injection code can set a single field without an instance of this injector.
 */
package com.galtevik.pharmacy.presenter.product;

import com.galtevik.pharmacy.base.BaseFragmentMVVM_MembersInjector;
import com.galtevik.pharmacy.data.local.LocalStore;
import com.galtevik.pharmacy.domain.model.Company;
import com.galtevik.pharmacy.presenter.product.list.SuggestProductAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductViewFragment_MembersInjector implements MembersInjector<ProductViewFragment> {
  private final Provider<LocalStore> localStoreImplProvider;

  private final Provider<SuggestProductAdapter> productAdapterProvider;

  private final Provider<String> currencyProvider;

  private final Provider<Company> companyProvider;

  public ProductViewFragment_MembersInjector(Provider<LocalStore> localStoreImplProvider,
      Provider<SuggestProductAdapter> productAdapterProvider, Provider<String> currencyProvider,
      Provider<Company> companyProvider) {
    this.localStoreImplProvider = localStoreImplProvider;
    this.productAdapterProvider = productAdapterProvider;
    this.currencyProvider = currencyProvider;
    this.companyProvider = companyProvider;
  }

  public static MembersInjector<ProductViewFragment> create(
      Provider<LocalStore> localStoreImplProvider,
      Provider<SuggestProductAdapter> productAdapterProvider, Provider<String> currencyProvider,
      Provider<Company> companyProvider) {
    return new ProductViewFragment_MembersInjector(localStoreImplProvider, productAdapterProvider, currencyProvider, companyProvider);
  }

  @Override
  public void injectMembers(ProductViewFragment instance) {
    BaseFragmentMVVM_MembersInjector.injectLocalStoreImpl(instance, localStoreImplProvider.get());
    // Each injection takes a new get(), so whether two fragments share one adapter depends on the
    // provider, not on this class.
    injectProductAdapter(instance, productAdapterProvider.get());
    injectCurrency(instance, currencyProvider.get());
    injectCompany(instance, companyProvider.get());
  }

  public static void injectProductAdapter(ProductViewFragment instance,
      SuggestProductAdapter productAdapter) {
    // Direct field writes, so productAdapter, currency and company cannot be private in
    // ProductViewFragment.
    instance.productAdapter = productAdapter;
  }

  public static void injectCurrency(ProductViewFragment instance, String currency) {
    instance.currency = currency;
  }

  public static void injectCompany(ProductViewFragment instance, Company company) {
    instance.company = company;
  }
}
