/*
 * Exposes InsuranceFileViewModel_HiltModules.KeyModule.provide as a Dagger Factory of String,
 * using one shared factory instance.
 */
package com.galtevik.pharmacy.presenter.insurance.fragment.create;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InsuranceFileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InsuranceFileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // key.
    return Preconditions.checkNotNullFromProvides(InsuranceFileViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder class only when create first reads INSTANCE, so the instance
   * is built once on that call.
   */
  private static final class InstanceHolder {
    private static final InsuranceFileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InsuranceFileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
