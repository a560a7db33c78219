/*
 * Declares the one method a component uses to inject an AllBrunchesActivity.
 */
package com.galtevik.pharmacy.presenter.brunch;

public interface AllBrunchesActivity_GeneratedInjector {
  void injectAllBrunchesActivity(AllBrunchesActivity allBrunchesActivity);
}
