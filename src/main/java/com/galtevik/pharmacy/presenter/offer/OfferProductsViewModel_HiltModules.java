/*
 * Registers OfferProductsViewModel with Hilt in two Dagger modules. BindsModule binds the view
 * model into the string-keyed ViewModel map, and KeyModule contributes the same fully qualified
 * class name to the key set. Changing one string without the other leaves the key and the map
 * entry mismatched.
 */
package com.galtevik.pharmacy.presenter.offer;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OfferProductsViewModel_HiltModules {
  private OfferProductsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.galtevik.pharmacy.presenter.offer.OfferProductsViewModel")
    public abstract ViewModel binds(OfferProductsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.galtevik.pharmacy.presenter.offer.OfferProductsViewModel";
    }
  }
}
