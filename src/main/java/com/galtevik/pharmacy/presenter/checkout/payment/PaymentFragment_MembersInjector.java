/*
 * Fills a PaymentFragment's injected fields from four providers. The constructor and create only
 * store the providers. Each injectMembers call reads every provider once and writes the results
 * onto the fragment. The local store goes through BaseFragmentMVVM_MembersInjector because that
 * field is declared for the base fragment type. Currency, company and logger are set by static
 * helpers that also work without an injector.
 */
package com.galtevik.pharmacy.presenter.checkout.payment;

import com.galtevik.pharmacy.base.BaseFragmentMVVM_MembersInjector;
import com.galtevik.pharmacy.common.logger.Logger;
import com.galtevik.pharmacy.data.local.LocalStore;
import com.galtevik.pharmacy.domain.model.Company;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentFragment_MembersInjector implements MembersInjector<PaymentFragment> {
  private final Provider<LocalStore> localStoreImplProvider;

  private final Provider<String> currencyProvider;

  private final Provider<Company> companyProvider;

  private final Provider<Logger> loggerProvider;

  public PaymentFragment_MembersInjector(Provider<LocalStore> localStoreImplProvider,
      Provider<String> currencyProvider, Provider<Company> companyProvider,
      Provider<Logger> loggerProvider) {
    this.localStoreImplProvider = localStoreImplProvider;
    this.currencyProvider = currencyProvider;
    this.companyProvider = companyProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<PaymentFragment> create(Provider<LocalStore> localStoreImplProvider,
      Provider<String> currencyProvider, Provider<Company> companyProvider,
      Provider<Logger> loggerProvider) {
    return new PaymentFragment_MembersInjector(localStoreImplProvider, currencyProvider, companyProvider, loggerProvider);
  }

  @Override
  public void injectMembers(PaymentFragment instance) {
    // The base fragment's field is set before the fragment's own three fields. Unlike the checkout
    // fragment's injector, no adapter is injected here.
    BaseFragmentMVVM_MembersInjector.injectLocalStoreImpl(instance, localStoreImplProvider.get());
    injectCurrency(instance, currencyProvider.get());
    injectCompany(instance, companyProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  /**
   * Plain field writes; the fragment's currency, company and logger fields must be visible from
   * this package for these assignments to compile.
   */
  public static void injectCurrency(PaymentFragment instance, String currency) {
    instance.currency = currency;
  }

  public static void injectCompany(PaymentFragment instance, Company company) {
    instance.company = company;
  }

  public static void injectLogger(PaymentFragment instance, Logger logger) {
    instance.logger = logger;
  }
}
