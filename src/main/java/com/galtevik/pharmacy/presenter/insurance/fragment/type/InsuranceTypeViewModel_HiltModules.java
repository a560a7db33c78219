/*
 * Registers InsuranceTypeViewModel with Hilt. KeyModule adds its class name to a set of string
 * keys, and BindsModule places the view model in a ViewModel map keyed by that same name.
 */
package com.galtevik.pharmacy.presenter.insurance.fragment.type;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InsuranceTypeViewModel_HiltModules {
  private InsuranceTypeViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Has to match the StringKey in BindsModule exactly, so the set entry and the map key agree.
      return "com.galtevik.pharmacy.presenter.insurance.fragment.type.InsuranceTypeViewModel";}
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.galtevik.pharmacy.presenter.insurance.fragment.type.InsuranceTypeViewModel")
    public abstract ViewModel binds(InsuranceTypeViewModel vm);
  }
}
