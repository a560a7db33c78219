/*
 * Declares one hook for filling a SelectBrunchesFragment's injected members.
 */
package com.galtevik.pharmacy.presenter.checkout.bottomsheet;

public interface SelectBrunchesFragment_GeneratedInjector {
  void injectSelectBrunchesFragment(SelectBrunchesFragment selectBrunchesFragment);
}
