/*
 * Declares two Dagger modules for Hilt's view model support. BindsModule maps ListAddressViewModel
 * into a ViewModel map under its fully qualified class name. KeyModule adds that same name to a
 * set of strings.
 */
package com.galtevik.pharmacy.presenter.address.fragment.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ListAddressViewModel_HiltModules {
  private ListAddressViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.galtevik.pharmacy.presenter.address.fragment.list.ListAddressViewModel")
    public abstract ViewModel binds(ListAddressViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Matches the StringKey in BindsModule, so both bindings name the same view model.
      return "com.galtevik.pharmacy.presenter.address.fragment.list.ListAddressViewModel";
    }
  }
}
