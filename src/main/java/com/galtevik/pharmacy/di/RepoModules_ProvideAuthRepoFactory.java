/*
 * Builds an AuthRepo from an AuthApi, a LocalStore and Gson through RepoModules.provideAuthRepo.
 * get() resolves all three on every call and then goes through the null-checked static method.
 * That static method is also open to callers holding the three values.
 */
package com.galtevik.pharmacy.di;

import com.galtevik.pharmacy.data.local.LocalStore;
import com.galtevik.pharmacy.data.remote.calls.AuthApi;
import com.galtevik.pharmacy.domain.repo.AuthRepo;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AuthRepo from RepoModules.provideAuthRepo. The binding is unscoped, so every get() and
 * every static call asks the module for a new value.
 */
public final class RepoModules_ProvideAuthRepoFactory implements Factory<AuthRepo> {
  private final RepoModules module;

  private final Provider<AuthApi> authApiProvider;

  private final Provider<LocalStore> localStoreImplProvider;

  /**
   * The Gson comes from the same binding type that the LocalStore and Retrofit factories consume.
   */
  private final Provider<Gson> gsonProvider;

  public RepoModules_ProvideAuthRepoFactory(RepoModules module, Provider<AuthApi> authApiProvider,
      Provider<LocalStore> localStoreImplProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.authApiProvider = authApiProvider;
    this.localStoreImplProvider = localStoreImplProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AuthRepo get() {
    // Evaluated left to right: AuthApi, then LocalStore, then Gson. An exception from any one
    // stops the later lookups and the module call.
    return provideAuthRepo(module, authApiProvider.get(), localStoreImplProvider.get(), gsonProvider.get());
  }

  public static RepoModules_ProvideAuthRepoFactory create(RepoModules module,
      Provider<AuthApi> authApiProvider, Provider<LocalStore> localStoreImplProvider,
      Provider<Gson> gsonProvider) {
    // Passes the four arguments to the constructor unchanged.
    return new RepoModules_ProvideAuthRepoFactory(module, authApiProvider, localStoreImplProvider, gsonProvider);
  }

  public static AuthRepo provideAuthRepo(RepoModules instance, AuthApi authApi,
      LocalStore localStoreImpl, Gson gson) {
    // Throws NullPointerException when the module returns null, so an injected AuthRepo is never
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthRepo(authApi, localStoreImpl, gson));
  }
}
