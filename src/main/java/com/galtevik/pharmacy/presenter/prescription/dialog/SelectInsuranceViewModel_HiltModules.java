/*
 * Registers SelectInsuranceViewModel with Dagger multibindings under its fully qualified class
 * name. BindsModule puts the view model into a ViewModel map keyed by that string, and KeyModule
 * adds the same string to a set of keys, so the two literals must stay identical. Neither the
 * outer class nor KeyModule can be instantiated from outside.
 */
package com.galtevik.pharmacy.presenter.prescription.dialog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SelectInsuranceViewModel_HiltModules {
  private SelectInsuranceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.galtevik.pharmacy.presenter.prescription.dialog.SelectInsuranceViewModel")
    public abstract ViewModel binds(SelectInsuranceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.galtevik.pharmacy.presenter.prescription.dialog.SelectInsuranceViewModel";
    }
  }
}
