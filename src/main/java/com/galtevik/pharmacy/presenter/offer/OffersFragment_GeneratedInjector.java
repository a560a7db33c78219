/*
 * Declares the hook a Dagger component calls to fill an OffersFragment's injected fields.
 */
package com.galtevik.pharmacy.presenter.offer;

public interface OffersFragment_GeneratedInjector {
  void injectOffersFragment(OffersFragment offersFragment);
}
