/*
 * Exposes KeyModule's class-name string as a Dagger Factory. The factory holds no state, so create
 * returns one shared instance from a holder class that is initialised on first use. provide passes
 * the module's result through checkNotNullFromProvides, which throws if the value is null.
 */
package com.galtevik.pharmacy.presenter.address.fragment.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddressDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddressDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AddressDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddressDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
