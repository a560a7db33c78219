/*
 * Registers AlarmViewModel with Hilt under its fully qualified class name. The name is added once
 * as a map entry that binds the class as a ViewModel, and once as a key in a set of strings.
 */
package com.galtevik.pharmacy.presenter.reminder;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AlarmViewModel_HiltModules {
  private AlarmViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Uses the same string as KeyModule.provide, so both bindings name one class.
     */
    @Binds
    @IntoMap
    @StringKey("com.galtevik.pharmacy.presenter.reminder.AlarmViewModel")
    public abstract ViewModel binds(AlarmViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes that same key to a multibound set of view model names.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.galtevik.pharmacy.presenter.reminder.AlarmViewModel";
    }
  }
}
