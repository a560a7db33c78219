/*
 * Registers CheckoutViewModel in two multibindings. BindsModule puts it into a ViewModel map keyed
 * by its class name. KeyModule adds the same name to a set of strings, so a name from the set
 * always finds its map entry.
 */
package com.galtevik.pharmacy.presenter.checkout;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CheckoutViewModel_HiltModules {
  private CheckoutViewModel_HiltModules() {
  }

  /**
   * binds has no body; the graph maps the CheckoutViewModel it can build to this string key.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.galtevik.pharmacy.presenter.checkout.CheckoutViewModel")
    public abstract ViewModel binds(CheckoutViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.galtevik.pharmacy.presenter.checkout.CheckoutViewModel";
    }
  }
}
