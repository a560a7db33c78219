/*
 * Registers ProfileViewModel for Hilt's view-model lookup through two Dagger modules. BindsModule
 * puts the view model into a string-keyed map of ViewModel bindings, and KeyModule adds the same
 * fully qualified class name to a set of keys. The two strings must stay identical for the key and
 * the map entry to match.
 */
package com.galtevik.pharmacy.presenter.more;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProfileViewModel_HiltModules {
  private ProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.galtevik.pharmacy.presenter.more.ProfileViewModel")
    public abstract ViewModel binds(ProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.galtevik.pharmacy.presenter.more.ProfileViewModel";
    }
  }
}
