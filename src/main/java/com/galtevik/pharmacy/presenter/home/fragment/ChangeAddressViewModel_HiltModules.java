/*
 * Registers ChangeAddressViewModel with Dagger multibindings. BindsModule puts it into a
 * String-keyed map of ViewModel, and KeyModule adds the same class-name string to a set of
 * strings.
 */
package com.galtevik.pharmacy.presenter.home.fragment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChangeAddressViewModel_HiltModules {
  /**
   * Private so this holder of the two nested modules cannot be instantiated.
   */
  private ChangeAddressViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the fully qualified class name, which is the same string KeyModule adds to
     * the set.
     */
    @Binds
    @IntoMap
    @StringKey("com.galtevik.pharmacy.presenter.home.fragment.ChangeAddressViewModel")
    public abstract ViewModel binds(ChangeAddressViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.galtevik.pharmacy.presenter.home.fragment.ChangeAddressViewModel";
    }
  }
}
