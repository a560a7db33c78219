/*
 * Declares one hook for filling a SelectTimesFragment's injected members.
 */
package com.galtevik.pharmacy.presenter.checkout.bottomsheet;

public interface SelectTimesFragment_GeneratedInjector {
  void injectSelectTimesFragment(SelectTimesFragment selectTimesFragment);
}
