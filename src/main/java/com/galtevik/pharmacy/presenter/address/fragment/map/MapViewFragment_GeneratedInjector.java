/*
 * Declares the hook through which a MapViewFragment receives its injected members.
 */
package com.galtevik.pharmacy.presenter.address.fragment.map;

public interface MapViewFragment_GeneratedInjector {
  void injectMapViewFragment(MapViewFragment MapViewFragment);
}
