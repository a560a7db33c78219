/*
 * Wraps KeyModule's class-name string as a Dagger Factory. Both get and the static provide
 * delegate to KeyModule.provide and reject a null result.
 */
package com.galtevik.pharmacy.presenter.home.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChangeAddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method returns null, because this binding
    // does not allow null.
    return Preconditions.checkNotNullFromProvides(ChangeAddressViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The single stateless instance is created lazily, through class initialization, when create
   * first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final ChangeAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangeAddressViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
