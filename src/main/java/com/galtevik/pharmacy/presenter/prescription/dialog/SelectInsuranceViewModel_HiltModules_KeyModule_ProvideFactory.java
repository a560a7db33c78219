/*
 * Exposes KeyModule.provide() as a Factory of the view-model key string. create returns one shared
 * instance, kept in a holder class that Java initializes lazily. Every get() reads the string
 * again through provide, which throws if the module returns null.
 */
package com.galtevik.pharmacy.presenter.prescription.dialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectInsuranceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectInsuranceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SelectInsuranceViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SelectInsuranceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectInsuranceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
