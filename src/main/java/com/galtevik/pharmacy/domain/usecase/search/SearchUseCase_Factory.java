/*
 * Supplies SearchUseCase objects to Dagger by asking a stored Provider for a SearchRepo and
 * passing it to the constructor.
 */
package com.galtevik.pharmacy.domain.usecase.search;

import com.galtevik.pharmacy.domain.repo.SearchRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchUseCase_Factory implements Factory<SearchUseCase> {
  private final Provider<SearchRepo> searchRepoProvider;

  public SearchUseCase_Factory(Provider<SearchRepo> searchRepoProvider) {
    this.searchRepoProvider = searchRepoProvider;
  }

  @Override
  public SearchUseCase get() {
    return newInstance(searchRepoProvider.get());
  }

  public static SearchUseCase_Factory create(Provider<SearchRepo> searchRepoProvider) {
    return new SearchUseCase_Factory(searchRepoProvider);
  }

  /**
   * Static entry that skips the provider, so a caller that already holds a SearchRepo can build
   * the use case directly.
   */
  public static SearchUseCase newInstance(SearchRepo searchRepo) {
    return new SearchUseCase(searchRepo);
  }
}
