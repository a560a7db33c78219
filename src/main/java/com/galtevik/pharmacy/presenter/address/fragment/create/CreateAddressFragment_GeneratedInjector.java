/*
 * Declares one method that injects dependencies into a CreateAddressFragment.
 */
package com.galtevik.pharmacy.presenter.address.fragment.create;

public interface CreateAddressFragment_GeneratedInjector {
  void injectCreateAddressFragment(CreateAddressFragment createAddressFragment);
}
