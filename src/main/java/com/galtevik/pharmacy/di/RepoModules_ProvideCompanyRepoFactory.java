/*
 * Wraps RepoModules.provideCompanyRepo as a Dagger Factory so the component can build CompanyRepo
 * on demand. create() captures the module and two providers once, and get() resolves a CompanyApi
 * and a LocalStore and hands them to the static provideCompanyRepo. Callers that already hold the
 * arguments can use that static method directly.
 */
package com.galtevik.pharmacy.di;

import com.galtevik.pharmacy.data.local.LocalStore;
import com.galtevik.pharmacy.data.remote.calls.CompanyApi;
import com.galtevik.pharmacy.domain.repo.CompanyRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies CompanyRepo from RepoModules.provideCompanyRepo. The binding is unscoped, so every get()
 * and every static call asks the module for a new value.
 */
public final class RepoModules_ProvideCompanyRepoFactory implements Factory<CompanyRepo> {
  private final RepoModules module;

  private final Provider<CompanyApi> companyApiProvider;

  private final Provider<LocalStore> localStoreImplProvider;

  public RepoModules_ProvideCompanyRepoFactory(RepoModules module,
      Provider<CompanyApi> companyApiProvider, Provider<LocalStore> localStoreImplProvider) {
    this.module = module;
    this.companyApiProvider = companyApiProvider;
    this.localStoreImplProvider = localStoreImplProvider;
  }

  @Override
  public CompanyRepo get() {
    return provideCompanyRepo(module, companyApiProvider.get(), localStoreImplProvider.get());
  }

  public static RepoModules_ProvideCompanyRepoFactory create(RepoModules module,
      Provider<CompanyApi> companyApiProvider, Provider<LocalStore> localStoreImplProvider) {
    return new RepoModules_ProvideCompanyRepoFactory(module, companyApiProvider, localStoreImplProvider);
  }

  public static CompanyRepo provideCompanyRepo(RepoModules instance, CompanyApi companyApi,
      LocalStore localStoreImpl) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, because
    // this binding is not declared nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideCompanyRepo(companyApi, localStoreImpl));
  }
}
