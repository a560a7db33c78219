/*
 * Declares the method through which a component injects fields into a
 * ProductWithOptionViewFragment.
 */
package com.galtevik.pharmacy.presenter.product.product_with_options;

public interface ProductWithOptionViewFragment_GeneratedInjector {
  void injectProductWithOptionViewFragment(ProductWithOptionViewFragment productWithOptionViewFragment);
}
