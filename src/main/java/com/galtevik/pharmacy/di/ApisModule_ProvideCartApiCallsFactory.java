/*
 * Obtains a CartApi for injection: get() takes a Retrofit from retrofitProvider and gives it,
 * along with the stored ApisModule, to the static provideCartApiCalls, which delegates to the
 * module and rejects null.
 */
package com.galtevik.pharmacy.di;

import com.galtevik.pharmacy.data.remote.calls.CartApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies CartApi from ApisModule.provideCartApiCalls. The binding is unscoped, so every get() and
 * every static call asks the module for a new value.
 */
public final class ApisModule_ProvideCartApiCallsFactory implements Factory<CartApi> {
  private final ApisModule module;

  /**
   * Supplies the Retrofit passed to the module. It is asked on every get(), not once at
   * construction.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApisModule_ProvideCartApiCallsFactory(ApisModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CartApi get() {
    return provideCartApiCalls(module, retrofitProvider.get());
  }

  public static ApisModule_ProvideCartApiCallsFactory create(ApisModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApisModule_ProvideCartApiCallsFactory(module, retrofitProvider);
  }

  /**
   * If the module returns null, NullPointerException is thrown and nothing is injected.
   */
  public static CartApi provideCartApiCalls(ApisModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCartApiCalls(retrofit));
  }
}
