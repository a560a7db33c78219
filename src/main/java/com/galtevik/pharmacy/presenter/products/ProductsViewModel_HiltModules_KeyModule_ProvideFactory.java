/*
 * Supplies, as a Dagger Factory<String>, the value of
 * ProductsViewModel_HiltModules.KeyModule.provide. Both get and the static provide call the module
 * anew on every request and reject a null result. create always hands out one shared factory.
 */
package com.galtevik.pharmacy.presenter.products;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // Delegates to the static method, so injected callers and direct callers get the same checked
    // value.
    return provide();
  }

  public static ProductsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if provide() returns null, because a @Provides method without @Nullable may not yield
    // null.
    return Preconditions.checkNotNullFromProvides(ProductsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * One lazily created instance is shared, since the factory holds no state.
   */
  private static final class InstanceHolder {
    private static final ProductsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
