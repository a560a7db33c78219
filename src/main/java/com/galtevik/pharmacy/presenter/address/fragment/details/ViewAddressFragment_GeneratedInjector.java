package com.galtevik.pharmacy.presenter.address.fragment.details;

/**
 * Declares one method that injects dependencies into a ViewAddressFragment.
 */
public interface ViewAddressFragment_GeneratedInjector {
  void injectViewAddressFragment(ViewAddressFragment viewAddressFragment);
}
