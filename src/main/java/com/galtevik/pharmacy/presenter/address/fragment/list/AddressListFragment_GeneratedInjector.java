package com.galtevik.pharmacy.presenter.address.fragment.list;

/**
 * Declares one method that injects dependencies into an AddressListFragment.
 */
public interface AddressListFragment_GeneratedInjector {
  void injectAddressListFragment(AddressListFragment addressListFragment);
}
