/*
 * Exposes the key string from KeyModule.provide as a Dagger Factory, with one shared factory
 * instance kept in a holder class.
 */
package com.galtevik.pharmacy.presenter.product.product_with_group_offer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductGroupOfferViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProductGroupOfferViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null; here it returns a
    // literal, so the check always passes.
    return Preconditions.checkNotNullFromProvides(ProductGroupOfferViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created only when create() first touches this class, and class initialization
   * makes that creation happen once.
   */
  private static final class InstanceHolder {
    private static final ProductGroupOfferViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductGroupOfferViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
