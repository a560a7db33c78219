/*
 * Obtains a PageApi for injection: get() resolves a Retrofit and hands it, with the stored
 * ApisModule, to the static providePageApiCalls, which calls the module and null-checks the
 * result.
 */
package com.galtevik.pharmacy.di;

import com.galtevik.pharmacy.data.remote.calls.PageApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies PageApi from ApisModule.providePageApiCalls. The binding is unscoped, so every get() and
 * every static call asks the module for a new value.
 */
public final class ApisModule_ProvidePageApiCallsFactory implements Factory<PageApi> {
  private final ApisModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApisModule_ProvidePageApiCallsFactory(ApisModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Nothing is cached here. Retrofit is resolved and the module is called again on each
   * invocation.
   */
  @Override
  public PageApi get() {
    return providePageApiCalls(module, retrofitProvider.get());
  }

  public static ApisModule_ProvidePageApiCallsFactory create(ApisModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApisModule_ProvidePageApiCallsFactory(module, retrofitProvider);
  }

  /**
   * Usable without a factory. A null PageApi from the module throws NullPointerException.
   */
  public static PageApi providePageApiCalls(ApisModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providePageApiCalls(retrofit));
  }
}
