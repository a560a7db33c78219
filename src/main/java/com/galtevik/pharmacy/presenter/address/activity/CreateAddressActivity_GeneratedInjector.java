/*
 * Declares the single method a component calls to inject a CreateAddressActivity.
 */
package com.galtevik.pharmacy.presenter.address.activity;

public interface CreateAddressActivity_GeneratedInjector {
  void injectCreateAddressActivity(CreateAddressActivity createAddressActivity);
}
