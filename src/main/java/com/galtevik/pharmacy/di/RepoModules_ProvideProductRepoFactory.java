/*
 * Wraps RepoModules.provideProductRepo as a Dagger Factory. get() resolves a HomeApi and a
 * ProductApi and delegates to the static provideProductRepo, so the product repo is built from
 * both the home and the product API bindings.
 */
package com.galtevik.pharmacy.di;

import com.galtevik.pharmacy.data.remote.calls.HomeApi;
import com.galtevik.pharmacy.data.remote.calls.ProductApi;
import com.galtevik.pharmacy.domain.repo.ProductRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ProductRepo from RepoModules.provideProductRepo. The binding is unscoped, so every get()
 * and every static call asks the module for a new value.
 */
public final class RepoModules_ProvideProductRepoFactory implements Factory<ProductRepo> {
  private final RepoModules module;

  private final Provider<HomeApi> homeApiProvider;

  private final Provider<ProductApi> productApiProvider;

  public RepoModules_ProvideProductRepoFactory(RepoModules module,
      Provider<HomeApi> homeApiProvider, Provider<ProductApi> productApiProvider) {
    this.module = module;
    this.homeApiProvider = homeApiProvider;
    this.productApiProvider = productApiProvider;
  }

  @Override
  public ProductRepo get() {
    // Argument order mirrors the module method, HomeApi before ProductApi. Swapping the providers
    // in create() would not compile, because their types differ.
    return provideProductRepo(module, homeApiProvider.get(), productApiProvider.get());
  }

  public static RepoModules_ProvideProductRepoFactory create(RepoModules module,
      Provider<HomeApi> homeApiProvider, Provider<ProductApi> productApiProvider) {
    return new RepoModules_ProvideProductRepoFactory(module, homeApiProvider, productApiProvider);
  }

  public static ProductRepo provideProductRepo(RepoModules instance, HomeApi homeApi,
      ProductApi productApi) {
    // A null from the module becomes a NullPointerException here instead of reaching a consumer of
    // ProductRepo.
    return Preconditions.checkNotNullFromProvides(instance.provideProductRepo(homeApi, productApi));
  }
}
