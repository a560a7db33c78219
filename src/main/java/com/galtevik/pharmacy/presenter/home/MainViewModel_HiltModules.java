/*
 * Registers MainViewModel with Hilt. BindsModule maps the class-name key to the view model, typed
 * as ViewModel. KeyModule adds the same name to a set of strings.
 */
package com.galtevik.pharmacy.presenter.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.galtevik.pharmacy.presenter.home.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string is identical to the StringKey in BindsModule, so the map entry and the set
      // entry refer to the same view model.
      return "com.galtevik.pharmacy.presenter.home.MainViewModel";
    }
  }
}
