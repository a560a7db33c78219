/*
 * Supplies SearchViewModel instances to Dagger from five providers: a product repository, a search
 * use case, a cart repository, a logger and a local store. Each get() call reads every provider
 * once, in that fixed order, and passes the results to newInstance, which calls the constructor.
 * create() only stores the providers, so no dependency is resolved until get() runs.
 */
package com.galtevik.pharmacy.presenter.search;

import com.galtevik.pharmacy.common.logger.Logger;
import com.galtevik.pharmacy.data.local.LocalStore;
import com.galtevik.pharmacy.data.repo.CartRepoImpl;
import com.galtevik.pharmacy.data.repo.ProductRepoImpl;
import com.galtevik.pharmacy.domain.usecase.search.SearchUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<ProductRepoImpl> productRepoImplProvider;

  private final Provider<SearchUseCase> searchUseCaseProvider;

  private final Provider<CartRepoImpl> cartRepoProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<LocalStore> localStoreProvider;

  public SearchViewModel_Factory(Provider<ProductRepoImpl> productRepoImplProvider,
      Provider<SearchUseCase> searchUseCaseProvider, Provider<CartRepoImpl> cartRepoProvider,
      Provider<Logger> loggerProvider, Provider<LocalStore> localStoreProvider) {
    this.productRepoImplProvider = productRepoImplProvider;
    this.searchUseCaseProvider = searchUseCaseProvider;
    this.cartRepoProvider = cartRepoProvider;
    this.loggerProvider = loggerProvider;
    this.localStoreProvider = localStoreProvider;
  }

  @Override
  public SearchViewModel get() {
    // Java evaluates these arguments left to right, and their order must match the SearchViewModel
    // constructor's parameters one for one.
    return newInstance(productRepoImplProvider.get(), searchUseCaseProvider.get(), cartRepoProvider.get(), loggerProvider.get(), localStoreProvider.get());
  }

  public static SearchViewModel_Factory create(
      Provider<ProductRepoImpl> productRepoImplProvider,
      Provider<SearchUseCase> searchUseCaseProvider, Provider<CartRepoImpl> cartRepoProvider,
      Provider<Logger> loggerProvider, Provider<LocalStore> localStoreProvider) {
    return new SearchViewModel_Factory(productRepoImplProvider, searchUseCaseProvider, cartRepoProvider, loggerProvider, localStoreProvider);
  }

  /**
   * Builds the view model from dependencies the caller already holds, with no providers involved.
   */
  public static SearchViewModel newInstance(ProductRepoImpl productRepoImpl,
      SearchUseCase searchUseCase, CartRepoImpl cartRepo, Logger logger, LocalStore localStore) {
    return new SearchViewModel(productRepoImpl, searchUseCase, cartRepo, logger, localStore);
  }
}
