/*
 * Obtains an OrderApi for injection: get() takes a Retrofit from retrofitProvider and passes it
 * with the stored ApisModule to the static provideOrderApiCalls, which asks the module for the API
 * and rejects null.
 */
package com.galtevik.pharmacy.di;

import com.galtevik.pharmacy.data.remote.calls.OrderApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies OrderApi from ApisModule.provideOrderApiCalls. The binding is unscoped, so every get()
 * and every static call asks the module for a new value.
 */
public final class ApisModule_ProvideOrderApiCallsFactory implements Factory<OrderApi> {
  private final ApisModule module;

  /**
   * Resolved on each get(). Its scoping decides whether every OrderApi shares one Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApisModule_ProvideOrderApiCallsFactory(ApisModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrderApi get() {
    return provideOrderApiCalls(module, retrofitProvider.get());
  }

  public static ApisModule_ProvideOrderApiCallsFactory create(ApisModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApisModule_ProvideOrderApiCallsFactory(module, retrofitProvider);
  }

  /**
   * Callable directly with a Retrofit already in hand. Null from the module throws
   * NullPointerException.
   */
  public static OrderApi provideOrderApiCalls(ApisModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrderApiCalls(retrofit));
  }
}
