/*
 * Registers DeliveryViewModel with Hilt's view model support through two Dagger modules.
 * BindsModule puts the view model into a map of ViewModel bindings, keyed by its fully qualified
 * class name. KeyModule adds that same name to a set of strings.
 */
package com.galtevik.pharmacy.presenter.delivery_area;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DeliveryViewModel_HiltModules {
  private DeliveryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.galtevik.pharmacy.presenter.delivery_area.DeliveryViewModel")
    public abstract ViewModel binds(DeliveryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string is identical to the StringKey in BindsModule, so the set entry and the map
      // entry name the same class.
      return "com.galtevik.pharmacy.presenter.delivery_area.DeliveryViewModel";
    }
  }
}
