/*
 * Obtains a ProductApi for injection: get() pulls a Retrofit from retrofitProvider and passes it,
 * with the stored ApisModule, to the static provideProductApiCalls, which asks the module for the
 * API and refuses a null result.
 */
package com.galtevik.pharmacy.di;

import com.galtevik.pharmacy.data.remote.calls.ProductApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies ProductApi from ApisModule.provideProductApiCalls. The binding is unscoped, so every
 * get() and every static call asks the module for a new value.
 */
public final class ApisModule_ProvideProductApiCallsFactory implements Factory<ProductApi> {
  private final ApisModule module;

  /**
   * Asked on every get(), not in the constructor, so the factory can be created before any
   * Retrofit exists.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApisModule_ProvideProductApiCallsFactory(ApisModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProductApi get() {
    return provideProductApiCalls(module, retrofitProvider.get());
  }

  public static ApisModule_ProvideProductApiCallsFactory create(ApisModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApisModule_ProvideProductApiCallsFactory(module, retrofitProvider);
  }

  /**
   * Null from the module throws NullPointerException.
   */
  public static ProductApi provideProductApiCalls(ApisModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideProductApiCalls(retrofit));
  }
}
