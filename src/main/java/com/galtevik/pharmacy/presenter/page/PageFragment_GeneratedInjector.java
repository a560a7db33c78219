/*
 * Declares the Hilt entry point that injects dependencies into a PageFragment.
 */
package com.galtevik.pharmacy.presenter.page;

public interface PageFragment_GeneratedInjector {
  void injectPageFragment(PageFragment pageFragment);
}
