/*
 * Fills the currency field of a FilterProductsDialogFragment with a string taken from a Dagger
 * provider. Callers can do this through injectMembers or by calling the static injectCurrency
 * directly.
 */
package com.galtevik.pharmacy.presenter.products.filter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterProductsDialogFragment_MembersInjector implements MembersInjector<FilterProductsDialogFragment> {
  private final Provider<String> currencyProvider;

  public FilterProductsDialogFragment_MembersInjector(Provider<String> currencyProvider) {
    this.currencyProvider = currencyProvider;
  }

  public static MembersInjector<FilterProductsDialogFragment> create(
      Provider<String> currencyProvider) {
    return new FilterProductsDialogFragment_MembersInjector(currencyProvider);
  }

  @Override
  public void injectMembers(FilterProductsDialogFragment instance) {
    // Calls the provider's get() once for each injected fragment, then writes the value through
    // injectCurrency.
    injectCurrency(instance, currencyProvider.get());
  }

  /**
   * Writes straight to the field, so the field must be visible within this package.
   */
  public static void injectCurrency(FilterProductsDialogFragment instance, String currency) {
    instance.currency = currency;
  }
}
