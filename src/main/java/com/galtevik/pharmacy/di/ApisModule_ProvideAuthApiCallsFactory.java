/*
 * Obtains an AuthApi for injection: get() pulls a Retrofit from retrofitProvider and routes it,
 * with the stored ApisModule, through the static provideAuthApiCalls to the module, which is
 * null-checked on the way out.
 */
package com.galtevik.pharmacy.di;

import com.galtevik.pharmacy.data.remote.calls.AuthApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies AuthApi from ApisModule.provideAuthApiCalls. The binding is unscoped, so every get() and
 * every static call asks the module for a new value.
 */
public final class ApisModule_ProvideAuthApiCallsFactory implements Factory<AuthApi> {
  private final ApisModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApisModule_ProvideAuthApiCallsFactory(ApisModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * No AuthApi is cached. Each call resolves Retrofit first and then calls the module.
   */
  @Override
  public AuthApi get() {
    return provideAuthApiCalls(module, retrofitProvider.get());
  }

  public static ApisModule_ProvideAuthApiCallsFactory create(ApisModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApisModule_ProvideAuthApiCallsFactory(module, retrofitProvider);
  }

  /**
   * Callable without a factory. A null module result throws NullPointerException.
   */
  public static AuthApi provideAuthApiCalls(ApisModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthApiCalls(retrofit));
  }
}
