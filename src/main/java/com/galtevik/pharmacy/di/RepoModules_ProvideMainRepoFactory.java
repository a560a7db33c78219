/*
 * Wraps RepoModules.provideMainRepo, which supplies the HomeRepo binding, as a Dagger Factory.
 * get() resolves a HomeApi and passes it with the module to the static provideMainRepo.
 */
package com.galtevik.pharmacy.di;

import com.galtevik.pharmacy.data.remote.calls.HomeApi;
import com.galtevik.pharmacy.domain.repo.HomeRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies HomeRepo from RepoModules.provideMainRepo. The binding is unscoped, so every get() and
 * every static call asks the module for a new value.
 */
public final class RepoModules_ProvideMainRepoFactory implements Factory<HomeRepo> {
  private final RepoModules module;

  private final Provider<HomeApi> homeApiProvider;

  public RepoModules_ProvideMainRepoFactory(RepoModules module, Provider<HomeApi> homeApiProvider) {
    this.module = module;
    this.homeApiProvider = homeApiProvider;
  }

  @Override
  public HomeRepo get() {
    // A fresh HomeApi lookup happens on each call.
    return provideMainRepo(module, homeApiProvider.get());
  }

  public static RepoModules_ProvideMainRepoFactory create(RepoModules module,
      Provider<HomeApi> homeApiProvider) {
    return new RepoModules_ProvideMainRepoFactory(module, homeApiProvider);
  }

  public static HomeRepo provideMainRepo(RepoModules instance, HomeApi homeApi) {
    // Throws a NullPointerException if the module hands back null, so consumers of HomeRepo never
    // receive null from this binding.
    return Preconditions.checkNotNullFromProvides(instance.provideMainRepo(homeApi));
  }
}
