/*
 * Builds a CartRepo from a CartApi and a LocalStore through RepoModules.provideCartRepo. get()
 * looks up both inputs on each call and delegates to the static method.
 */
package com.galtevik.pharmacy.di;

import com.galtevik.pharmacy.data.local.LocalStore;
import com.galtevik.pharmacy.data.remote.calls.CartApi;
import com.galtevik.pharmacy.domain.repo.CartRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies CartRepo from RepoModules.provideCartRepo. The binding is unscoped, so every get() and
 * every static call asks the module for a new value.
 */
public final class RepoModules_ProvideCartRepoFactory implements Factory<CartRepo> {
  private final RepoModules module;

  /**
   * Asked for a CartApi on every get(); this class keeps no instance of its own.
   */
  private final Provider<CartApi> cartApiProvider;

  /**
   * Declared as LocalStore, so it gets whatever the LocalStore binding provides.
   */
  private final Provider<LocalStore> localStoreImplProvider;

  public RepoModules_ProvideCartRepoFactory(RepoModules module, Provider<CartApi> cartApiProvider,
      Provider<LocalStore> localStoreImplProvider) {
    this.module = module;
    this.cartApiProvider = cartApiProvider;
    this.localStoreImplProvider = localStoreImplProvider;
  }

  @Override
  public CartRepo get() {
    // The CartApi is resolved before the LocalStore; a throw from either leaves provideCartRepo
    // uncalled.
    return provideCartRepo(module, cartApiProvider.get(), localStoreImplProvider.get());
  }

  public static RepoModules_ProvideCartRepoFactory create(RepoModules module,
      Provider<CartApi> cartApiProvider, Provider<LocalStore> localStoreImplProvider) {
    return new RepoModules_ProvideCartRepoFactory(module, cartApiProvider, localStoreImplProvider);
  }

  public static CartRepo provideCartRepo(RepoModules instance, CartApi cartApi,
      LocalStore localStoreImpl) {
    // A null from the module becomes a NullPointerException rather than a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideCartRepo(cartApi, localStoreImpl));
  }
}
