/*
 * Produces a ChuckerInterceptor from a Context through NetworkModule.provideChucker. That
 * interceptor is one of the inputs to the OkHttpClient binding.
 */
package com.galtevik.pharmacy.di;

import android.content.Context;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ChuckerInterceptor from NetworkModule.provideChucker. The binding is @Singleton: the
 * component keeps one result behind DoubleCheck, while this factory is unscoped and calls the
 * module on every get().
 */
public final class NetworkModule_ProvideChuckerFactory implements Factory<ChuckerInterceptor> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideChuckerFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChuckerInterceptor get() {
    // The Context is fetched on each call; if that Provider throws, provideChucker is never
    // reached.
    return provideChucker(module, contextProvider.get());
  }

  public static NetworkModule_ProvideChuckerFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    // Takes exactly the constructor's arguments.
    return new NetworkModule_ProvideChuckerFactory(module, contextProvider);
  }

  public static ChuckerInterceptor provideChucker(NetworkModule instance, Context context) {
    // A null from the module becomes a NullPointerException here rather than inside the HTTP
    // client setup.
    return Preconditions.checkNotNullFromProvides(instance.provideChucker(context));
  }
}
