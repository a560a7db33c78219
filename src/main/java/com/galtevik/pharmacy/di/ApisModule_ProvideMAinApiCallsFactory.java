/*
 * Obtains a HomeApi for injection: get() resolves a Retrofit from retrofitProvider and passes it,
 * with the stored ApisModule, to the static provideMAinApiCalls, which calls the module and
 * null-checks the result.
 */
package com.galtevik.pharmacy.di;

import com.galtevik.pharmacy.data.remote.calls.HomeApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies HomeApi from ApisModule.provideMAinApiCalls. The binding is unscoped, so every get() and
 * every static call asks the module for a new value.
 */
public final class ApisModule_ProvideMAinApiCallsFactory implements Factory<HomeApi> {
  private final ApisModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApisModule_ProvideMAinApiCallsFactory(ApisModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Retrofit is asked for on every call, before the module runs.
   */
  @Override
  public HomeApi get() {
    return provideMAinApiCalls(module, retrofitProvider.get());
  }

  public static ApisModule_ProvideMAinApiCallsFactory create(ApisModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApisModule_ProvideMAinApiCallsFactory(module, retrofitProvider);
  }

  /**
   * The module method of the same name produces the value. A null return throws
   * NullPointerException.
   */
  public static HomeApi provideMAinApiCalls(ApisModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideMAinApiCalls(retrofit));
  }
}
