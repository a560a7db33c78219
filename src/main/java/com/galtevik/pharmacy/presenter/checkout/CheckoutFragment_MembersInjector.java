/*
 * Fills a CheckoutFragment's injected fields from five providers. The constructor and create only
 * store the providers. Each injectMembers call asks every provider for one value and writes it
 * onto the fragment. The local store is written through BaseFragmentMVVM_MembersInjector because
 * that field is declared for the base fragment type. The other four values go through the static
 * helpers, which can also be called without an injector to set a single field.
 */
package com.galtevik.pharmacy.presenter.checkout;

import com.galtevik.pharmacy.base.BaseFragmentMVVM_MembersInjector;
import com.galtevik.pharmacy.common.logger.Logger;
import com.galtevik.pharmacy.data.local.LocalStore;
import com.galtevik.pharmacy.domain.model.Company;
import com.galtevik.pharmacy.presenter.checkout.list.CheckoutAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckoutFragment_MembersInjector implements MembersInjector<CheckoutFragment> {
  private final Provider<LocalStore> localStoreImplProvider;

  private final Provider<CheckoutAdapter> productAdapterProvider;

  /**
   * This is bound by the plain String type, so the value it returns is whatever String binding the
   * graph supplies.
   */
  private final Provider<String> currencyProvider;

  private final Provider<Company> companyProvider;

  private final Provider<Logger> loggerProvider;

  public CheckoutFragment_MembersInjector(Provider<LocalStore> localStoreImplProvider,
      Provider<CheckoutAdapter> productAdapterProvider, Provider<String> currencyProvider,
      Provider<Company> companyProvider, Provider<Logger> loggerProvider) {
    this.localStoreImplProvider = localStoreImplProvider;
    this.productAdapterProvider = productAdapterProvider;
    this.currencyProvider = currencyProvider;
    this.companyProvider = companyProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<CheckoutFragment> create(
      Provider<LocalStore> localStoreImplProvider,
      Provider<CheckoutAdapter> productAdapterProvider, Provider<String> currencyProvider,
      Provider<Company> companyProvider, Provider<Logger> loggerProvider) {
    return new CheckoutFragment_MembersInjector(localStoreImplProvider, productAdapterProvider, currencyProvider, companyProvider, loggerProvider);
  }

  @Override
  public void injectMembers(CheckoutFragment instance) {
    // The base fragment's field is set first, then the fragment's own fields. Each provider is
    // read once per call, so an adapter provider that builds a new object on every get gives each
    // fragment its own adapter.
    BaseFragmentMVVM_MembersInjector.injectLocalStoreImpl(instance, localStoreImplProvider.get());
    injectProductAdapter(instance, productAdapterProvider.get());
    injectCurrency(instance, currencyProvider.get());
    injectCompany(instance, companyProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  /**
   * Assigns the field directly, so productAdapter in CheckoutFragment has to be visible from this
   * package and cannot be private.
   */
  public static void injectProductAdapter(CheckoutFragment instance,
      CheckoutAdapter productAdapter) {
    instance.productAdapter = productAdapter;
  }

  public static void injectCurrency(CheckoutFragment instance, String currency) {
    instance.currency = currency;
  }

  public static void injectCompany(CheckoutFragment instance, Company company) {
    instance.company = company;
  }

  public static void injectLogger(CheckoutFragment instance, Logger logger) {
    instance.logger = logger;
  }
}
