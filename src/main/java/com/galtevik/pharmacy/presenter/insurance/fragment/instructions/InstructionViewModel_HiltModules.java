/*
 * Registers InstructionViewModel with Hilt in two parts. KeyModule adds its class name to a set of
 * string keys, and BindsModule puts the view model into a ViewModel map under that same string.
 */
package com.galtevik.pharmacy.presenter.insurance.fragment.instructions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InstructionViewModel_HiltModules {
  private InstructionViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey in BindsModule character for character, so the set entry and the
      // map key line up.
      return "com.galtevik.pharmacy.presenter.insurance.fragment.instructions.InstructionViewModel";}
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.galtevik.pharmacy.presenter.insurance.fragment.instructions.InstructionViewModel")
    public abstract ViewModel binds(InstructionViewModel vm);
  }
}
