/*
 * Registers ProductsViewModel with the Hilt ViewModel machinery using two modules. BindsModule
 * puts the view model into a map of ViewModel keyed by its fully qualified class name. KeyModule
 * adds that same name to a set of strings. The two strings must stay identical so the set entry
 * points to the map entry.
 */
package com.galtevik.pharmacy.presenter.products;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProductsViewModel_HiltModules {
  /**
   * The private constructor prevents instances, since this class only groups the two modules.
   */
  private ProductsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * A binding only, so the ViewModel itself is built through its own factory.
     */
    @Binds
    @IntoMap
    @StringKey("com.galtevik.pharmacy.presenter.products.ProductsViewModel")
    public abstract ViewModel binds(ProductsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the key to a set, so duplicate names from other modules collapse into one entry.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.galtevik.pharmacy.presenter.products.ProductsViewModel";
    }
  }
}
