/*
 * Wraps RepoModules.provideInsuranceRepo as a Dagger Factory. The component keeps one instance
 * built by create(), and each get() resolves an InsuranceApi and a Resizer, then delegates to the
 * static provideInsuranceRepo together with the module.
 */
package com.galtevik.pharmacy.di;

import com.galtevik.pharmacy.presenter.insurance.data.remote.InsuranceApi;
import com.galtevik.pharmacy.presenter.insurance.domain.repo.InsuranceRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.echodev.resizer.Resizer;

/**
 * Supplies InsuranceRepo from RepoModules.provideInsuranceRepo. The binding is unscoped, so every
 * get() and every static call asks the module for a new value.
 */
public final class RepoModules_ProvideInsuranceRepoFactory implements Factory<InsuranceRepo> {
  private final RepoModules module;

  private final Provider<InsuranceApi> insuranceApiProvider;

  private final Provider<Resizer> resizerProvider;

  public RepoModules_ProvideInsuranceRepoFactory(RepoModules module,
      Provider<InsuranceApi> insuranceApiProvider, Provider<Resizer> resizerProvider) {
    this.module = module;
    this.insuranceApiProvider = insuranceApiProvider;
    this.resizerProvider = resizerProvider;
  }

  @Override
  public InsuranceRepo get() {
    // Both providers are called on every get(), so whether two repos share one Resizer depends
    // only on how the Resizer binding is scoped.
    return provideInsuranceRepo(module, insuranceApiProvider.get(), resizerProvider.get());
  }

  public static RepoModules_ProvideInsuranceRepoFactory create(RepoModules module,
      Provider<InsuranceApi> insuranceApiProvider, Provider<Resizer> resizerProvider) {
    return new RepoModules_ProvideInsuranceRepoFactory(module, insuranceApiProvider, resizerProvider);
  }

  public static InsuranceRepo provideInsuranceRepo(RepoModules instance, InsuranceApi insuranceApi,
      Resizer resizer) {
    // A null from the module method ends in a NullPointerException here rather than reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideInsuranceRepo(insuranceApi, resizer));
  }
}
