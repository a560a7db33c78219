/*
 * Registers BaseViewModelWithCart in the view model map under its fully qualified class name, and
 * adds that same name to a set of keys. BindsModule supplies the map entry and KeyModule supplies
 * the set entry. Both use the same literal class name, which ties the map entry to its key.
 */
package com.galtevik.pharmacy.base;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Module that binds the class to the `String` key for the hilt ViewModel injection.
 */
public final class BaseViewModelWithCart_HiltModules {
  private BaseViewModelWithCart_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
  private BindsModule() {
  }

    @Binds
    @IntoMap
    @StringKey("com.galtevik.pharmacy.base.BaseViewModelWithCart")
    public abstract ViewModel binds(BaseViewModelWithCart vm);
  }

  @dagger.Module
  public static final class KeyModule {
  private KeyModule() {
  }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.galtevik.pharmacy.base.BaseViewModelWithCart";
    }
  }
}
