/*
 * Supplies the Gson that the LocalStore, Retrofit and AuthRepo factories take as input. It
 * delegates straight to NetworkModule.provideGson, which needs nothing but the module.
 */
package com.galtevik.pharmacy.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies Gson from NetworkModule.provideGson. The binding is @Singleton: the component keeps one
 * result behind DoubleCheck, while this factory is unscoped and calls the module on every get().
 */
public final class NetworkModule_ProvideGsonFactory implements Factory<Gson> {
  private final NetworkModule module;

  public NetworkModule_ProvideGsonFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static NetworkModule_ProvideGsonFactory create(NetworkModule module) {
    return new NetworkModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(NetworkModule instance) {
    // A null Gson is turned into NullPointerException here, before any consumer can use it.
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
