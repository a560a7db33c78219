/*
 * Builds a Logger by handing a Context and a LocalStore to AppModule.provideLogger. There are two
 * ways in: the Provider-based get(), or the static provideLogger for callers that already hold
 * both values. get() resolves both dependencies on every call and then goes through that same
 * null-checked static method, so both ways behave the same.
 */
package com.galtevik.pharmacy.di;

import android.content.Context;

import com.galtevik.pharmacy.common.logger.Logger;
import com.galtevik.pharmacy.data.local.LocalStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies Logger from AppModule.provideLogger. The binding is @Singleton: the component keeps one
 * result behind DoubleCheck, while this factory is unscoped and calls the module on every get().
 */
public final class AppModule_ProvideLoggerFactory implements Factory<Logger> {
  private final AppModule module;

  /**
   * Asked for a Context on every get(); whatever reuse the Context has comes from this Provider,
   * not from this class.
   */
  private final Provider<Context> contextProvider;

  private final Provider<LocalStore> localStoreProvider;

  public AppModule_ProvideLoggerFactory(AppModule module, Provider<Context> contextProvider,
      Provider<LocalStore> localStoreProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.localStoreProvider = localStoreProvider;
  }

  @Override
  public Logger get() {
    // Java evaluates arguments left to right, so the Context is fetched before the LocalStore, and
    // if either Provider throws, the module is never called.
    return provideLogger(module, contextProvider.get(), localStoreProvider.get());
  }

  public static AppModule_ProvideLoggerFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<LocalStore> localStoreProvider) {
    return new AppModule_ProvideLoggerFactory(module, contextProvider, localStoreProvider);
  }

  public static Logger provideLogger(AppModule instance, Context context, LocalStore localStore) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
    // Logger obtained here is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideLogger(context, localStore));
  }
}
