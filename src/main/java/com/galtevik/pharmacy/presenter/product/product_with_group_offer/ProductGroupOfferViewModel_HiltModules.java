/*
 * Registers ProductGroupOfferViewModel in two steps. KeyModule adds the class's fully qualified
 * name to a set of string keys. BindsModule maps that same name to the view model in a map of
 * ViewModel bindings.
 */
package com.galtevik.pharmacy.presenter.product.product_with_group_offer;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProductGroupOfferViewModel_HiltModules {
  private ProductGroupOfferViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must equal the StringKey on binds below; if they differ, the key in the set
      // has no matching map entry.
      return "com.galtevik.pharmacy.presenter.product.product_with_group_offer.ProductGroupOfferViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.galtevik.pharmacy.presenter.product.product_with_group_offer.ProductGroupOfferViewModel")
    public abstract ViewModel binds(ProductGroupOfferViewModel vm);
  }
}
