/*
 * Fills the injected fields of a ProductWithOptionViewFragment: a LocalStore defined in the
 * BaseFragmentMVVM base class, plus a currency string and a Company. injectMembers sets the
 * base-class field first, through BaseFragmentMVVM_MembersInjector, and then sets this fragment's
 * own two fields through the static inject methods. The providers are read again on each
 * injectMembers call. The fields are written directly, so they must stay reachable from this
 * package.
 */
package com.galtevik.pharmacy.presenter.product.product_with_options;

import com.galtevik.pharmacy.base.BaseFragmentMVVM_MembersInjector;
import com.galtevik.pharmacy.data.local.LocalStore;
import com.galtevik.pharmacy.domain.model.Company;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductWithOptionViewFragment_MembersInjector implements MembersInjector<ProductWithOptionViewFragment> {
  private final Provider<LocalStore> localStoreImplProvider;

  private final Provider<String> currencyProvider;

  private final Provider<Company> companyProvider;

  public ProductWithOptionViewFragment_MembersInjector(
      Provider<LocalStore> localStoreImplProvider, Provider<String> currencyProvider,
      Provider<Company> companyProvider) {
    this.localStoreImplProvider = localStoreImplProvider;
    this.currencyProvider = currencyProvider;
    this.companyProvider = companyProvider;
  }

  /**
   * Returns the injector behind the MembersInjector interface. Callers only use injectMembers,
   * while the static helpers stay available separately.
   */
  public static MembersInjector<ProductWithOptionViewFragment> create(
      Provider<LocalStore> localStoreImplProvider, Provider<String> currencyProvider,
      Provider<Company> companyProvider) {
    return new ProductWithOptionViewFragment_MembersInjector(localStoreImplProvider, currencyProvider, companyProvider);
  }

  @Override
  public void injectMembers(ProductWithOptionViewFragment instance) {
    // The base-class field is set first, which matches the order a superclass's members would be
    // injected in.
    BaseFragmentMVVM_MembersInjector.injectLocalStoreImpl(instance, localStoreImplProvider.get());
    injectCurrency(instance, currencyProvider.get());
    injectCompany(instance, companyProvider.get());
  }

  /**
   * Writes the field directly, with no check, so a null from the provider is stored as null.
   */
  public static void injectCurrency(ProductWithOptionViewFragment instance, String currency) {
    instance.currency = currency;
  }

  /**
   * Writes the field directly, with no check, so a null from the provider is stored as null.
   */
  public static void injectCompany(ProductWithOptionViewFragment instance, Company company) {
    instance.company = company;
  }
}
