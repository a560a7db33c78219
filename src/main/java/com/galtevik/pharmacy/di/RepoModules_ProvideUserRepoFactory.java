/*
 * Wraps RepoModules.provideUserRepo as a Dagger Factory. get() resolves a UserApi and a LocalStore
 * and delegates to the static provideUserRepo, pairing an API with LocalStore the same way the
 * company and order factories do.
 */
package com.galtevik.pharmacy.di;

import com.galtevik.pharmacy.data.local.LocalStore;
import com.galtevik.pharmacy.data.remote.calls.UserApi;
import com.galtevik.pharmacy.domain.repo.UserRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies UserRepo from RepoModules.provideUserRepo. The binding is unscoped, so every get() and
 * every static call asks the module for a new value.
 */
public final class RepoModules_ProvideUserRepoFactory implements Factory<UserRepo> {
  private final RepoModules module;

  private final Provider<UserApi> userApiProvider;

  private final Provider<LocalStore> localStoreImplProvider;

  public RepoModules_ProvideUserRepoFactory(RepoModules module, Provider<UserApi> userApiProvider,
      Provider<LocalStore> localStoreImplProvider) {
    this.module = module;
    this.userApiProvider = userApiProvider;
    this.localStoreImplProvider = localStoreImplProvider;
  }

  @Override
  public UserRepo get() {
    // Providers are queried on every get(), so a LocalStore shared across repos depends on that
    // binding being scoped.
    return provideUserRepo(module, userApiProvider.get(), localStoreImplProvider.get());
  }

  public static RepoModules_ProvideUserRepoFactory create(RepoModules module,
      Provider<UserApi> userApiProvider, Provider<LocalStore> localStoreImplProvider) {
    return new RepoModules_ProvideUserRepoFactory(module, userApiProvider, localStoreImplProvider);
  }

  public static UserRepo provideUserRepo(RepoModules instance, UserApi userApi,
      LocalStore localStoreImpl) {
    // Throws a NullPointerException if the module method returns null, as the binding is not
    // nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideUserRepo(userApi, localStoreImpl));
  }
}
