/*
 * Exposes CompanyViewModel_HiltModules.KeyModule.provide as a Dagger Factory of String, backed by
 * one shared instance.
 */
package com.galtevik.pharmacy.presenter.insurance.fragment.companies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompanyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CompanyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws instead of returning null if the module method ever yields null.
    return Preconditions.checkNotNullFromProvides(CompanyViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM loads this holder class on the first call to create, which builds INSTANCE exactly
   * once.
   */
  private static final class InstanceHolder {
    private static final CompanyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompanyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
