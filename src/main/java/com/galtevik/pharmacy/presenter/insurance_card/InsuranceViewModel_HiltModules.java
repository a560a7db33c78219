/*
 * Registers InsuranceViewModel with Hilt. KeyModule contributes its class name to a set of string
 * keys, and BindsModule binds the view model into a ViewModel map under the same name.
 */
package com.galtevik.pharmacy.presenter.insurance_card;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InsuranceViewModel_HiltModules {
  private InsuranceViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey in BindsModule, or the key set and the map would
      // disagree.
      return "com.galtevik.pharmacy.presenter.insurance_card.InsuranceViewModel";}
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.galtevik.pharmacy.presenter.insurance_card.InsuranceViewModel")
    public abstract ViewModel binds(InsuranceViewModel vm);
  }
}
