/*
 * Supplies the class-name string from KeyModule to Dagger as a Factory<String>. Every create()
 * call returns one shared factory instance, which is created lazily.
 */
package com.galtevik.pharmacy.presenter.delivery_area;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeliveryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeliveryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If the module method ever returns null, this throws a NullPointerException instead of
    // letting null into the key set.
    return Preconditions.checkNotNullFromProvides(DeliveryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised only when create() first touches it, so INSTANCE is built
   * once.
   */
  private static final class InstanceHolder {
    private static final DeliveryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeliveryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
