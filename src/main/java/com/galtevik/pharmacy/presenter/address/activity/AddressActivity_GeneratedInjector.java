/*
 * Declares the single method a component calls to inject an AddressActivity.
 */
package com.galtevik.pharmacy.presenter.address.activity;

public interface AddressActivity_GeneratedInjector {
  void injectAddressActivity(AddressActivity addressActivity);
}
