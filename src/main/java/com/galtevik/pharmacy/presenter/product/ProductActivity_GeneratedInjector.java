/*
 * Interface a component implements to inject members into ProductActivity instances.
 */
package com.galtevik.pharmacy.presenter.product;

public interface ProductActivity_GeneratedInjector {
  void injectProductActivity(ProductActivity productActivity);
}
