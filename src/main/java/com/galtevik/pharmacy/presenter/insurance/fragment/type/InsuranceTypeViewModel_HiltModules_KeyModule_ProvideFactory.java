/*
 * Wraps KeyModule.provide as a Dagger Factory of String. get delegates to the static provide,
 * which returns the InsuranceTypeViewModel key, and create always returns the same instance.
 */
package com.galtevik.pharmacy.presenter.insurance.fragment.type;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InsuranceTypeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InsuranceTypeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws at this point if the module method ever returns null, so a null key never reaches the
    // set.
    return Preconditions.checkNotNullFromProvides(InsuranceTypeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InsuranceTypeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InsuranceTypeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
