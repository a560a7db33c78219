/*
 * Exposes KeyModule's class-name string as a Dagger Factory. The factory holds no state, so create
 * returns one shared instance from a holder class that is initialised on first use. provide passes
 * the module's result through checkNotNullFromProvides, which throws on null.
 */
package com.galtevik.pharmacy.presenter.address.fragment.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ListAddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ListAddressViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ListAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ListAddressViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
