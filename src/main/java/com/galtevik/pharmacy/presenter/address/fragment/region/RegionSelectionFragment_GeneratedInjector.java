/*
 * Declares the hook through which a RegionSelectionFragment receives its injected members.
 */
package com.galtevik.pharmacy.presenter.address.fragment.region;

public interface RegionSelectionFragment_GeneratedInjector {
  void injectRegionSelectionFragment(RegionSelectionFragment RegionSelectionFragment);
}
