/*
 * Exposes KeyModule.provide to Dagger as a Factory of String. Both get and the static provide
 * return the registered class-name key, and create hands out one shared instance.
 */
package com.galtevik.pharmacy.presenter.insurance.fragment.instructions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InstructionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InstructionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, instead of passing
    // null on into the key set.
    return Preconditions.checkNotNullFromProvides(InstructionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InstructionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InstructionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
