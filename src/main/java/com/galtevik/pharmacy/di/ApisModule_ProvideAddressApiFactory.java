/*
 * Obtains an AddressApi for injection: get() resolves a Retrofit from retrofitProvider and passes
 * it, with the stored ApisModule, to the static provideAddressApi, which asks the module for the
 * API and null-checks it.
 */
package com.galtevik.pharmacy.di;

import com.galtevik.pharmacy.presenter.address.data.remote.AddressApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies AddressApi from ApisModule.provideAddressApi. The binding is unscoped, so every get()
 * and every static call asks the module for a new value.
 */
public final class ApisModule_ProvideAddressApiFactory implements Factory<AddressApi> {
  private final ApisModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApisModule_ProvideAddressApiFactory(ApisModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Retrofit is requested anew on each call. Whether calls share one Retrofit depends on how
   * retrofitProvider is scoped.
   */
  @Override
  public AddressApi get() {
    return provideAddressApi(module, retrofitProvider.get());
  }

  public static ApisModule_ProvideAddressApiFactory create(ApisModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApisModule_ProvideAddressApiFactory(module, retrofitProvider);
  }

  /**
   * Null from the module throws NullPointerException.
   */
  public static AddressApi provideAddressApi(ApisModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddressApi(retrofit));
  }
}
