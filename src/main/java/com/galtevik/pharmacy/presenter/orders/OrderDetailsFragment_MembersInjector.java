/*
 * Fills the injectable fields of an OrderDetailsFragment from four providers. injectMembers first
 * sets the local store through the base fragment's injector, then sets the company, the order item
 * adapter and the currency string, each resolved from its provider at injection time. The static
 * inject methods each write one field, so a single dependency can be set without going through the
 * providers.
 */
package com.galtevik.pharmacy.presenter.orders;

import com.galtevik.pharmacy.base.BaseFragmentMVVM_MembersInjector;
import com.galtevik.pharmacy.data.local.LocalStore;
import com.galtevik.pharmacy.domain.model.Company;
import com.galtevik.pharmacy.presenter.orders.list.OrderItemAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailsFragment_MembersInjector implements MembersInjector<OrderDetailsFragment> {
  private final Provider<LocalStore> localStoreImplProvider;

  private final Provider<Company> companyProvider;

  private final Provider<OrderItemAdapter> orderItemAdapterProvider;

  /**
   * The currency is a plain String with no qualifier, so whichever String binding the graph offers
   * here is what the fragment receives.
   */
  private final Provider<String> currencyProvider;

  public OrderDetailsFragment_MembersInjector(Provider<LocalStore> localStoreImplProvider,
      Provider<Company> companyProvider, Provider<OrderItemAdapter> orderItemAdapterProvider,
      Provider<String> currencyProvider) {
    this.localStoreImplProvider = localStoreImplProvider;
    this.companyProvider = companyProvider;
    this.orderItemAdapterProvider = orderItemAdapterProvider;
    this.currencyProvider = currencyProvider;
  }

  public static MembersInjector<OrderDetailsFragment> create(
      Provider<LocalStore> localStoreImplProvider, Provider<Company> companyProvider,
      Provider<OrderItemAdapter> orderItemAdapterProvider, Provider<String> currencyProvider) {
    return new OrderDetailsFragment_MembersInjector(localStoreImplProvider, companyProvider, orderItemAdapterProvider, currencyProvider);
  }

  @Override
  public void injectMembers(OrderDetailsFragment instance) {
    // The inherited store field is delegated to BaseFragmentMVVM_MembersInjector, so injection
    // logic for the base class stays in one place.
    BaseFragmentMVVM_MembersInjector.injectLocalStoreImpl(instance, localStoreImplProvider.get());
    injectCompany(instance, companyProvider.get());
    injectOrderItemAdapter(instance, orderItemAdapterProvider.get());
    injectCurrency(instance, currencyProvider.get());
  }

  /**
   * Writes the field directly from another class, so the field in OrderDetailsFragment must not be
   * private.
   */
  public static void injectCompany(OrderDetailsFragment instance, Company company) {
    instance.company = company;
  }

  public static void injectOrderItemAdapter(OrderDetailsFragment instance,
      OrderItemAdapter orderItemAdapter) {
    instance.orderItemAdapter = orderItemAdapter;
  }

  public static void injectCurrency(OrderDetailsFragment instance, String currency) {
    instance.currency = currency;
  }
}
