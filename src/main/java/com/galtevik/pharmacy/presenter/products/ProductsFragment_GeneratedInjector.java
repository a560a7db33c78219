/*
 * Declares the method through which a component injects fields into a ProductsFragment.
 */
package com.galtevik.pharmacy.presenter.products;

public interface ProductsFragment_GeneratedInjector {
  void injectProductsFragment(ProductsFragment productsFragment);
}
