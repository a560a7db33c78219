/*
 * Builds a CategoryRepo from a HomeApi through RepoModules.provideCategoryRepo. The repository
 * type and the Api type have different names, so changing the module's signature means changing
 * the Provider type here.
 */
package com.galtevik.pharmacy.di;

import com.galtevik.pharmacy.data.remote.calls.HomeApi;
import com.galtevik.pharmacy.domain.repo.CategoryRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies CategoryRepo from RepoModules.provideCategoryRepo. The binding is unscoped, so every
 * get() and every static call asks the module for a new value.
 */
public final class RepoModules_ProvideCategoryRepoFactory implements Factory<CategoryRepo> {
  private final RepoModules module;

  /**
   * Asked for a HomeApi on every get(), which the module turns into the repository.
   */
  private final Provider<HomeApi> homeApiProvider;

  public RepoModules_ProvideCategoryRepoFactory(RepoModules module,
      Provider<HomeApi> homeApiProvider) {
    this.module = module;
    this.homeApiProvider = homeApiProvider;
  }

  @Override
  public CategoryRepo get() {
    // The HomeApi is fetched first; if that fails, the module is not called.
    return provideCategoryRepo(module, homeApiProvider.get());
  }

  public static RepoModules_ProvideCategoryRepoFactory create(RepoModules module,
      Provider<HomeApi> homeApiProvider) {
    return new RepoModules_ProvideCategoryRepoFactory(module, homeApiProvider);
  }

  public static CategoryRepo provideCategoryRepo(RepoModules instance, HomeApi homeApi) {
    // Throws NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(instance.provideCategoryRepo(homeApi));
  }
}
