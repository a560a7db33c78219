/*
 * Obtains a ChatApi for injection: get() resolves a Retrofit and passes it, with the stored
 * ApisModule, to the static provideChatApiCall, which asks the module for the API and null-checks
 * what comes back.
 */
package com.galtevik.pharmacy.di;

import com.galtevik.pharmacy.data.remote.calls.ChatApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies ChatApi from ApisModule.provideChatApiCall. The binding is unscoped, so every get() and
 * every static call asks the module for a new value.
 */
public final class ApisModule_ProvideChatApiCallFactory implements Factory<ChatApi> {
  private final ApisModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApisModule_ProvideChatApiCallFactory(ApisModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Retrofit is resolved before the module is called, so an exception from retrofitProvider means
   * the module is never reached.
   */
  @Override
  public ChatApi get() {
    return provideChatApiCall(module, retrofitProvider.get());
  }

  public static ApisModule_ProvideChatApiCallFactory create(ApisModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApisModule_ProvideChatApiCallFactory(module, retrofitProvider);
  }

  /**
   * A null ChatApi from the module throws NullPointerException.
   */
  public static ChatApi provideChatApiCall(ApisModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideChatApiCall(retrofit));
  }
}
