/*
 * Interface a component implements to inject members into ProductViewFragment instances.
 */
package com.galtevik.pharmacy.presenter.product;

public interface ProductViewFragment_GeneratedInjector {
  void injectProductViewFragment(ProductViewFragment productViewFragment);
}
