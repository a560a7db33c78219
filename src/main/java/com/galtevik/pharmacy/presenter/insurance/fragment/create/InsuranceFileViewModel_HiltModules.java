/*
 * Declares two Dagger modules that register InsuranceFileViewModel with Hilt. BindsModule puts it
 * into a map of ViewModel bindings keyed by its fully qualified class name. KeyModule adds that
 * same name to a set of strings.
 */
package com.galtevik.pharmacy.presenter.insurance.fragment.create;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InsuranceFileViewModel_HiltModules {
  private InsuranceFileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.galtevik.pharmacy.presenter.insurance.fragment.create.InsuranceFileViewModel")
    public abstract ViewModel binds(InsuranceFileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.galtevik.pharmacy.presenter.insurance.fragment.create.InsuranceFileViewModel";
    }
  }
}
