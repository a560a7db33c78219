/*
 * Creates InsuranceRepoImpl objects for Dagger from two providers, one for the InsuranceApi and
 * one for the Resizer. The get method pulls from both and passes the results to newInstance, which
 * calls the constructor.
 */
package com.galtevik.pharmacy.presenter.insurance.data.repo;

import com.galtevik.pharmacy.presenter.insurance.data.remote.InsuranceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.echodev.resizer.Resizer;

public final class InsuranceRepoImpl_Factory implements Factory<InsuranceRepoImpl> {
  private final Provider<InsuranceApi> insuranceApiProvider;

  private final Provider<Resizer> resizerProvider;

  public InsuranceRepoImpl_Factory(Provider<InsuranceApi> insuranceApiProvider,
      Provider<Resizer> resizerProvider) {
    this.insuranceApiProvider = insuranceApiProvider;
    this.resizerProvider = resizerProvider;
  }

  @Override
  public InsuranceRepoImpl get() {
    // Both providers are queried on each call, the API first, and each call yields a new repo.
    return newInstance(insuranceApiProvider.get(), resizerProvider.get());
  }

  public static InsuranceRepoImpl_Factory create(Provider<InsuranceApi> insuranceApiProvider,
      Provider<Resizer> resizerProvider) {
    return new InsuranceRepoImpl_Factory(insuranceApiProvider, resizerProvider);
  }

  /**
   * The arguments follow the InsuranceRepoImpl constructor order: the API first, then the resizer.
   */
  public static InsuranceRepoImpl newInstance(InsuranceApi insuranceApi, Resizer resizer) {
    return new InsuranceRepoImpl(insuranceApi, resizer);
  }
}
