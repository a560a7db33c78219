/*
 * Registers OrderViewModel with Hilt's view model lookup. KeyModule adds the class name to a set
 * of keys, and BindsModule places the view model into a map under that same string, so the two
 * strings must stay identical.
 */
package com.galtevik.pharmacy.presenter.orders;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OrderViewModel_HiltModules {
  private OrderViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.galtevik.pharmacy.presenter.orders.OrderViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.galtevik.pharmacy.presenter.orders.OrderViewModel")
    public abstract ViewModel binds(OrderViewModel vm);
  }
}
