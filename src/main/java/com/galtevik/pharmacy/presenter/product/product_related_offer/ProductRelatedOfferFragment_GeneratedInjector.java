/*
 * Declares the single method through which a Dagger component injects fields into a
 * ProductRelatedOfferFragment.
 */
package com.galtevik.pharmacy.presenter.product.product_related_offer;

public interface ProductRelatedOfferFragment_GeneratedInjector {
  void injectProductRelatedOfferFragment(ProductRelatedOfferFragment productRelatedOfferFragment);
}
