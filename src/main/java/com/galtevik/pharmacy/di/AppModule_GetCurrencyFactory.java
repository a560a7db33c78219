/*
 * Yields the currency String for injection: get() takes a LocalStore from localStoreImplProvider
 * and passes it with the stored AppModule to the static getCurrency, which asks the module and
 * null-checks the answer.
 */
package com.galtevik.pharmacy.di;

import com.galtevik.pharmacy.data.local.LocalStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies String from AppModule.getCurrency. The binding is unscoped, so every get() and every
 * static call asks the module for a new value.
 */
public final class AppModule_GetCurrencyFactory implements Factory<String> {
  private final AppModule module;

  private final Provider<LocalStore> localStoreImplProvider;

  public AppModule_GetCurrencyFactory(AppModule module,
      Provider<LocalStore> localStoreImplProvider) {
    this.module = module;
    this.localStoreImplProvider = localStoreImplProvider;
  }

  /**
   * Nothing is cached here. Each call goes back to the module with the LocalStore supplied at that
   * moment.
   */
  @Override
  public String get() {
    return getCurrency(module, localStoreImplProvider.get());
  }

  public static AppModule_GetCurrencyFactory create(AppModule module,
      Provider<LocalStore> localStoreImplProvider) {
    return new AppModule_GetCurrencyFactory(module, localStoreImplProvider);
  }

  /**
   * A null currency from the module throws NullPointerException rather than being injected.
   */
  public static String getCurrency(AppModule instance, LocalStore localStoreImpl) {
    return Preconditions.checkNotNullFromProvides(instance.getCurrency(localStoreImpl));
  }
}
