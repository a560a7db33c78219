/*
 * Wraps RepoModules.provideOrderRepo as a Dagger Factory. Each get() resolves an OrderApi and a
 * LocalStore and delegates to the static provideOrderRepo, which the component may also call
 * directly with arguments it already holds.
 */
package com.galtevik.pharmacy.di;

import com.galtevik.pharmacy.data.local.LocalStore;
import com.galtevik.pharmacy.data.remote.calls.OrderApi;
import com.galtevik.pharmacy.domain.repo.OrderRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies OrderRepo from RepoModules.provideOrderRepo. The binding is unscoped, so every get() and
 * every static call asks the module for a new value.
 */
public final class RepoModules_ProvideOrderRepoFactory implements Factory<OrderRepo> {
  private final RepoModules module;

  private final Provider<OrderApi> orderApiProvider;

  private final Provider<LocalStore> localStoreImplProvider;

  public RepoModules_ProvideOrderRepoFactory(RepoModules module,
      Provider<OrderApi> orderApiProvider, Provider<LocalStore> localStoreImplProvider) {
    this.module = module;
    this.orderApiProvider = orderApiProvider;
    this.localStoreImplProvider = localStoreImplProvider;
  }

  @Override
  public OrderRepo get() {
    // The providers are asked in parameter order, OrderApi first, so a failure building the API
    // surfaces before the LocalStore is requested.
    return provideOrderRepo(module, orderApiProvider.get(), localStoreImplProvider.get());
  }

  public static RepoModules_ProvideOrderRepoFactory create(RepoModules module,
      Provider<OrderApi> orderApiProvider, Provider<LocalStore> localStoreImplProvider) {
    return new RepoModules_ProvideOrderRepoFactory(module, orderApiProvider, localStoreImplProvider);
  }

  public static OrderRepo provideOrderRepo(RepoModules instance, OrderApi orderApi,
      LocalStore localStoreImpl) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException, as the
    // binding is not nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderRepo(orderApi, localStoreImpl));
  }
}
