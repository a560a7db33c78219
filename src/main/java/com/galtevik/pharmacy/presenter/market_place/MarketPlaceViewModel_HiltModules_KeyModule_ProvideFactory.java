/*
 * Offers KeyModule.provide to Dagger as a Factory of String. get calls the static provide for the
 * MarketPlaceViewModel key, and create returns one shared instance.
 */
package com.galtevik.pharmacy.presenter.market_place;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MarketPlaceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MarketPlaceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws right here if the module method returns null, so no null key is added to the set.
    return Preconditions.checkNotNullFromProvides(MarketPlaceViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MarketPlaceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MarketPlaceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
