/*
 * Declares the one method a component uses to inject a BrandFragment.
 */
package com.galtevik.pharmacy.presenter.brand;

public interface BrandFragment_GeneratedInjector {
  void injectBrandFragment(BrandFragment brandFragment);
}
