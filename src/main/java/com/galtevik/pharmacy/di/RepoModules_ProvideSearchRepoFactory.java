/*
 * Wraps RepoModules.provideSearchRepo as a Dagger Factory. get() resolves a SearchApi and a
 * SearchDao and delegates to the static provideSearchRepo, so the search repo combines a remote
 * API with a local DAO.
 */
package com.galtevik.pharmacy.di;

import com.galtevik.pharmacy.data.local.room.SearchDao;
import com.galtevik.pharmacy.data.remote.calls.SearchApi;
import com.galtevik.pharmacy.domain.repo.SearchRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SearchRepo from RepoModules.provideSearchRepo. The binding is unscoped, so every get()
 * and every static call asks the module for a new value.
 */
public final class RepoModules_ProvideSearchRepoFactory implements Factory<SearchRepo> {
  private final RepoModules module;

  private final Provider<SearchApi> searchApiProvider;

  private final Provider<SearchDao> searchDaoProvider;

  public RepoModules_ProvideSearchRepoFactory(RepoModules module,
      Provider<SearchApi> searchApiProvider, Provider<SearchDao> searchDaoProvider) {
    this.module = module;
    this.searchApiProvider = searchApiProvider;
    this.searchDaoProvider = searchDaoProvider;
  }

  @Override
  public SearchRepo get() {
    // Both providers are consulted on every call, so the scoping of SearchApi and SearchDao, not
    // this class, decides which instances are reused.
    return provideSearchRepo(module, searchApiProvider.get(), searchDaoProvider.get());
  }

  public static RepoModules_ProvideSearchRepoFactory create(RepoModules module,
      Provider<SearchApi> searchApiProvider, Provider<SearchDao> searchDaoProvider) {
    return new RepoModules_ProvideSearchRepoFactory(module, searchApiProvider, searchDaoProvider);
  }

  public static SearchRepo provideSearchRepo(RepoModules instance, SearchApi searchApi,
      SearchDao searchDao) {
    // A null module result ends in a NullPointerException here instead of reaching a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchRepo(searchApi, searchDao));
  }
}
