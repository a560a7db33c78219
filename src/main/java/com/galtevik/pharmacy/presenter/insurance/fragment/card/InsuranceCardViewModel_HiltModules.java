/*
 * Declares two Dagger modules that register InsuranceCardViewModel with Hilt. BindsModule puts the
 * view model into a map of ViewModel bindings keyed by its fully qualified class name. KeyModule
 * adds that same name to a set of strings.
 */
package com.galtevik.pharmacy.presenter.insurance.fragment.card;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InsuranceCardViewModel_HiltModules {
  private InsuranceCardViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.galtevik.pharmacy.presenter.insurance.fragment.card.InsuranceCardViewModel")
    public abstract ViewModel binds(InsuranceCardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.galtevik.pharmacy.presenter.insurance.fragment.card.InsuranceCardViewModel";
    }
  }
}
