/*
 * Supplies the OfferProductsViewModel key string to Dagger through a stateless factory that is
 * shared as a single instance.
 */
package com.galtevik.pharmacy.presenter.offer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OfferProductsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OfferProductsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so a null never enters the key set.
    return Preconditions.checkNotNullFromProvides(OfferProductsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates the shared instance on the first call to create, using the JVM's
   * lazy, thread-safe class initialization.
   */
  private static final class InstanceHolder {
    private static final OfferProductsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OfferProductsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
