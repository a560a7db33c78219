/*
 * Declares one hook for filling a SelectAddressFragment's injected members.
 */
package com.galtevik.pharmacy.presenter.checkout.bottomsheet;

public interface SelectAddressFragment_GeneratedInjector {
  void injectSelectAddressFragment(SelectAddressFragment selectAddressFragment);
}
