/*
 * Declares how a Dagger component injects members into a FilterProductsDialogFragment.
 */
package com.galtevik.pharmacy.presenter.products.filter;

public interface FilterProductsDialogFragment_GeneratedInjector {
  void injectFilterProductsDialogFragment(FilterProductsDialogFragment filterProductsDialogFragment);
}
