/*
 * Fills the injectable fields of a MainFragment. The constructor stores four providers.
 * injectMembers takes one value from each and assigns it: first the LocalStore held by the
 * BaseFragmentMVVM base class, then currency, company and the slider adapter, in that order. Each
 * static inject method does a single direct field assignment, so the matching MainFragment field
 * must be visible from this package.
 */
package com.galtevik.pharmacy.presenter.home;

import com.galtevik.pharmacy.base.BaseFragmentMVVM_MembersInjector;
import com.galtevik.pharmacy.data.local.LocalStore;
import com.galtevik.pharmacy.domain.model.Company;
import com.galtevik.pharmacy.presenter.home.list.SliderAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  private final Provider<LocalStore> localStoreImplProvider;

  private final Provider<String> currencyProvider;

  private final Provider<Company> companyProvider;

  private final Provider<SliderAdapter> sliderAdapterProvider;

  public MainFragment_MembersInjector(Provider<LocalStore> localStoreImplProvider,
      Provider<String> currencyProvider, Provider<Company> companyProvider,
      Provider<SliderAdapter> sliderAdapterProvider) {
    this.localStoreImplProvider = localStoreImplProvider;
    this.currencyProvider = currencyProvider;
    this.companyProvider = companyProvider;
    this.sliderAdapterProvider = sliderAdapterProvider;
  }

  public static MembersInjector<MainFragment> create(Provider<LocalStore> localStoreImplProvider,
      Provider<String> currencyProvider, Provider<Company> companyProvider,
      Provider<SliderAdapter> sliderAdapterProvider) {
    return new MainFragment_MembersInjector(localStoreImplProvider, currencyProvider, companyProvider, sliderAdapterProvider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    // The base-class helper runs first, so the inherited LocalStore is set before any field
    // declared in MainFragment.
    BaseFragmentMVVM_MembersInjector.injectLocalStoreImpl(instance, localStoreImplProvider.get());
    injectCurrency(instance, currencyProvider.get());
    injectCompany(instance, companyProvider.get());
    // Each provider is queried once per injectMembers call. If a get() throws, the fields after it
    // stay unassigned.
    injectSliderAdapter(instance, sliderAdapterProvider.get());
  }

  public static void injectCurrency(MainFragment instance, String currency) {
    instance.currency = currency;
  }

  public static void injectCompany(MainFragment instance, Company company) {
    // There is no null check, so whatever the Company provider returns, null included, is stored
    // as it is.
    instance.company = company;
  }

  public static void injectSliderAdapter(MainFragment instance, SliderAdapter sliderAdapter) {
    instance.sliderAdapter = sliderAdapter;
  }
}
