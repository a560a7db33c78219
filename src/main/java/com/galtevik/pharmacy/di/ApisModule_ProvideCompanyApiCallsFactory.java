/*
 * Obtains a CompanyApi for injection: get() reads a Retrofit from retrofitProvider and hands it,
 * with the stored ApisModule, to the static provideCompanyApiCalls, which calls the module and
 * rejects a null result.
 */
package com.galtevik.pharmacy.di;

import com.galtevik.pharmacy.data.remote.calls.CompanyApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies CompanyApi from ApisModule.provideCompanyApiCalls. The binding is unscoped, so every
 * get() and every static call asks the module for a new value.
 */
public final class ApisModule_ProvideCompanyApiCallsFactory implements Factory<CompanyApi> {
  private final ApisModule module;

  /**
   * Held as a provider rather than resolved in the constructor, so creating this factory does not
   * require a Retrofit to exist yet.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApisModule_ProvideCompanyApiCallsFactory(ApisModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CompanyApi get() {
    return provideCompanyApiCalls(module, retrofitProvider.get());
  }

  public static ApisModule_ProvideCompanyApiCallsFactory create(ApisModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApisModule_ProvideCompanyApiCallsFactory(module, retrofitProvider);
  }

  /**
   * Usable without a factory instance. Null from the module throws NullPointerException.
   */
  public static CompanyApi provideCompanyApiCalls(ApisModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCompanyApiCalls(retrofit));
  }
}
