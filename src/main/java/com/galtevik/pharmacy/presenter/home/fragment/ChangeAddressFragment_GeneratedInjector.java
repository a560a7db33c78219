/*
 * Declares one method that injects dependencies into a given ChangeAddressFragment.
 */
package com.galtevik.pharmacy.presenter.home.fragment;

public interface ChangeAddressFragment_GeneratedInjector {
  void injectChangeAddressFragment(ChangeAddressFragment changeAddressFragment);
}
