/*
 * Supplies the BaseViewModelWithCart key string from KeyModule through a factory. create returns a
 * single shared instance held in a lazily loaded holder class. provide rejects a null result
 * through Preconditions.checkNotNullFromProvides.
 */
package com.galtevik.pharmacy.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseViewModelWithCart_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BaseViewModelWithCart_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BaseViewModelWithCart_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BaseViewModelWithCart_HiltModules_KeyModule_ProvideFactory INSTANCE = new BaseViewModelWithCart_HiltModules_KeyModule_ProvideFactory();
  }
}
