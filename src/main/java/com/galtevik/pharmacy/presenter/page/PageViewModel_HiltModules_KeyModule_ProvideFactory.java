/*
 * Supplies the PageViewModel key string from KeyModule.provide() as a Dagger factory. Having no
 * state, the factory is shared through a lazily loaded holder, so create() always returns one
 * instance.
 */
package com.galtevik.pharmacy.presenter.page;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The non-null check makes a null from the module fail right here instead of later, where the
    // key is used.
    return Preconditions.checkNotNullFromProvides(PageViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
