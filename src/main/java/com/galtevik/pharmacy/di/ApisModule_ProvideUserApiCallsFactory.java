/*
 * Obtains a UserApi for injection: get() resolves a Retrofit from retrofitProvider and passes it,
 * with the stored ApisModule, to the static provideUserApiCalls, which asks the module for the API
 * and null-checks it.
 */
package com.galtevik.pharmacy.di;

import com.galtevik.pharmacy.data.remote.calls.UserApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies UserApi from ApisModule.provideUserApiCalls. The binding is unscoped, so every get() and
 * every static call asks the module for a new value.
 */
public final class ApisModule_ProvideUserApiCallsFactory implements Factory<UserApi> {
  private final ApisModule module;

  /**
   * Resolved on each get(). Whether UserApi values share a Retrofit depends on that provider's
   * scoping.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApisModule_ProvideUserApiCallsFactory(ApisModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserApi get() {
    return provideUserApiCalls(module, retrofitProvider.get());
  }

  public static ApisModule_ProvideUserApiCallsFactory create(ApisModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApisModule_ProvideUserApiCallsFactory(module, retrofitProvider);
  }

  /**
   * Null from the module throws NullPointerException.
   */
  public static UserApi provideUserApiCalls(ApisModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserApiCalls(retrofit));
  }
}
