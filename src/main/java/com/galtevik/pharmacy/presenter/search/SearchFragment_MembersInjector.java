/*
 * Fills a SearchFragment's injected members from two providers. injectMembers first sets the local
 * store and then assigns the currency string. It takes each value from its provider at the moment
 * of injection.
 */
package com.galtevik.pharmacy.presenter.search;

import com.galtevik.pharmacy.base.BaseFragmentMVVM_MembersInjector;
import com.galtevik.pharmacy.data.local.LocalStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<LocalStore> localStoreImplProvider;

  private final Provider<String> currencyProvider;

  public SearchFragment_MembersInjector(Provider<LocalStore> localStoreImplProvider,
      Provider<String> currencyProvider) {
    this.localStoreImplProvider = localStoreImplProvider;
    this.currencyProvider = currencyProvider;
  }

  public static MembersInjector<SearchFragment> create(Provider<LocalStore> localStoreImplProvider,
      Provider<String> currencyProvider) {
    return new SearchFragment_MembersInjector(localStoreImplProvider, currencyProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // The local store is set through BaseFragmentMVVM_MembersInjector's static method rather than
    // in this class.
    BaseFragmentMVVM_MembersInjector.injectLocalStoreImpl(instance, localStoreImplProvider.get());
    injectCurrency(instance, currencyProvider.get());
  }

  /**
   * Assigns the field directly, so currency must not be private in SearchFragment.
   */
  public static void injectCurrency(SearchFragment instance, String currency) {
    instance.currency = currency;
  }
}
