/*
 * Obtains a SearchApi for injection: get() resolves a Retrofit from retrofitProvider and gives it,
 * with the stored ApisModule, to the static provideSearchApiCall, which delegates to the module
 * and null-checks the result.
 */
package com.galtevik.pharmacy.di;

import com.galtevik.pharmacy.data.remote.calls.SearchApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies SearchApi from ApisModule.provideSearchApiCall. The binding is unscoped, so every get()
 * and every static call asks the module for a new value.
 */
public final class ApisModule_ProvideSearchApiCallFactory implements Factory<SearchApi> {
  private final ApisModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApisModule_ProvideSearchApiCallFactory(ApisModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Retrofit is resolved before the module runs, so if retrofitProvider throws, the module is not
   * called.
   */
  @Override
  public SearchApi get() {
    return provideSearchApiCall(module, retrofitProvider.get());
  }

  public static ApisModule_ProvideSearchApiCallFactory create(ApisModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApisModule_ProvideSearchApiCallFactory(module, retrofitProvider);
  }

  /**
   * Callable directly with a Retrofit in hand. A null module result throws NullPointerException.
   */
  public static SearchApi provideSearchApiCall(ApisModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchApiCall(retrofit));
  }
}
