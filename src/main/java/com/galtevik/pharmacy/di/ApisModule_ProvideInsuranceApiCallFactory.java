/*
 * Obtains an InsuranceApi for injection: get() takes a Retrofit from retrofitProvider and passes
 * it, with the stored ApisModule, to the static provideInsuranceApiCall, which asks the module for
 * the API and refuses null.
 */
package com.galtevik.pharmacy.di;

import com.galtevik.pharmacy.presenter.insurance.data.remote.InsuranceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies InsuranceApi from ApisModule.provideInsuranceApiCall. The binding is unscoped, so every
 * get() and every static call asks the module for a new value.
 */
public final class ApisModule_ProvideInsuranceApiCallFactory implements Factory<InsuranceApi> {
  private final ApisModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApisModule_ProvideInsuranceApiCallFactory(ApisModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each call resolves Retrofit afresh and goes back to the module. No InsuranceApi is stored in
   * this factory.
   */
  @Override
  public InsuranceApi get() {
    return provideInsuranceApiCall(module, retrofitProvider.get());
  }

  public static ApisModule_ProvideInsuranceApiCallFactory create(ApisModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApisModule_ProvideInsuranceApiCallFactory(module, retrofitProvider);
  }

  /**
   * A null from the module raises NullPointerException rather than reaching the injection site.
   */
  public static InsuranceApi provideInsuranceApiCall(ApisModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideInsuranceApiCall(retrofit));
  }
}
