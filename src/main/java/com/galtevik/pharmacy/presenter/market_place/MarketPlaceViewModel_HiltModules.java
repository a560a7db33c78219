/*
 * Registers MarketPlaceViewModel with Hilt. KeyModule adds its class name to a set of string keys,
 * and BindsModule puts the view model into a ViewModel map under that same name.
 */
package com.galtevik.pharmacy.presenter.market_place;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MarketPlaceViewModel_HiltModules {
  private MarketPlaceViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Has to equal the StringKey in BindsModule exactly, so the set entry and the map key match.
      return "com.galtevik.pharmacy.presenter.market_place.MarketPlaceViewModel";}
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.galtevik.pharmacy.presenter.market_place.MarketPlaceViewModel")
    public abstract ViewModel binds(MarketPlaceViewModel vm);
  }
}
