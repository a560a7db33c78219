/*
 * Registers AuthViewModel with Hilt's view model lookup. BindsModule puts the instance into a
 * string-keyed ViewModel map, and KeyModule adds the same key to a set of keys.
 */
package com.galtevik.pharmacy.presenter.auth;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AuthViewModel_HiltModules {

  private AuthViewModel_HiltModules() {}

  @Module
  public abstract static class BindsModule {

    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.galtevik.pharmacy.presenter.auth.AuthViewModel")
    public abstract ViewModel binds(AuthViewModel vm);
  }

  @Module
  public static final class KeyModule {

    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the @StringKey above, or this key would match no map entry.
      return "com.galtevik.pharmacy.presenter.auth.AuthViewModel";
    }
  }
}
