/*
 * Declares the single method through which a Dagger component injects fields into a
 * ProductOfferGroupFragment.
 */
package com.galtevik.pharmacy.presenter.product.product_with_group_offer;

public interface ProductOfferGroupFragment_GeneratedInjector {
  void injectProductOfferGroupFragment(ProductOfferGroupFragment productOfferGroupFragment);
}
