/*
 * Builds ProductViewModel instances from a product repository, a cart repository, a logger and a
 * local store, each taken from its own provider. get() resolves all four providers on each call
 * and passes the results to newInstance, which calls the constructor. Every get() therefore yields
 * a separate view model. create wraps the providers, and newInstance also serves callers that
 * already hold the four dependencies.
 */
package com.galtevik.pharmacy.presenter.product;

import com.galtevik.pharmacy.common.logger.Logger;
import com.galtevik.pharmacy.data.local.LocalStore;
import com.galtevik.pharmacy.data.repo.CartRepoImpl;
import com.galtevik.pharmacy.data.repo.ProductRepoImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductViewModel_Factory implements Factory<ProductViewModel> {
  private final Provider<ProductRepoImpl> productRepoImplProvider;

  private final Provider<CartRepoImpl> cartRepoProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<LocalStore> localStoreProvider;

  public ProductViewModel_Factory(Provider<ProductRepoImpl> productRepoImplProvider,
      Provider<CartRepoImpl> cartRepoProvider, Provider<Logger> loggerProvider,
      Provider<LocalStore> localStoreProvider) {
    this.productRepoImplProvider = productRepoImplProvider;
    this.cartRepoProvider = cartRepoProvider;
    this.loggerProvider = loggerProvider;
    this.localStoreProvider = localStoreProvider;
  }

  @Override
  public ProductViewModel get() {
    // The arguments follow the constructor's parameter order, and if any provider throws,
    // construction stops before a view model exists.
    return newInstance(productRepoImplProvider.get(), cartRepoProvider.get(), loggerProvider.get(), localStoreProvider.get());
  }

  public static ProductViewModel_Factory create(
      Provider<ProductRepoImpl> productRepoImplProvider, Provider<CartRepoImpl> cartRepoProvider,
      Provider<Logger> loggerProvider, Provider<LocalStore> localStoreProvider) {
    return new ProductViewModel_Factory(productRepoImplProvider, cartRepoProvider, loggerProvider, localStoreProvider);
  }

  public static ProductViewModel newInstance(ProductRepoImpl productRepoImpl, CartRepoImpl cartRepo,
      Logger logger, LocalStore localStore) {
    return new ProductViewModel(productRepoImpl, cartRepo, logger, localStore);
  }
}
