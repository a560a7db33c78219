/*
 * Supplies ProductsViewModel objects to Dagger from five providers: the product repository, the
 * offers use case, the cart repository, a Logger and a LocalStore. get() reads every provider each
 * time it is called and passes the values to newInstance in a fixed order. newInstance then calls
 * the view model constructor with the same positional order. Both repositories are asked for by
 * their concrete Impl classes rather than by interfaces, so the bindings have to provide those
 * exact types.
 */
package com.galtevik.pharmacy.presenter.products;

import com.galtevik.pharmacy.common.logger.Logger;
import com.galtevik.pharmacy.data.local.LocalStore;
import com.galtevik.pharmacy.data.repo.CartRepoImpl;
import com.galtevik.pharmacy.data.repo.ProductRepoImpl;
import com.galtevik.pharmacy.presenter.offer.domain.usecase.OffersUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductsViewModel_Factory implements Factory<ProductsViewModel> {
  private final Provider<ProductRepoImpl> productRepoImplProvider;

  private final Provider<OffersUseCase> offersUseCaseProvider;

  /**
   * Named cartRepoProvider, but it is typed to the concrete CartRepoImpl class, so the binding it
   * draws from must be for CartRepoImpl itself.
   */
  private final Provider<CartRepoImpl> cartRepoProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<LocalStore> localStoreProvider;

  public ProductsViewModel_Factory(Provider<ProductRepoImpl> productRepoImplProvider,
      Provider<OffersUseCase> offersUseCaseProvider, Provider<CartRepoImpl> cartRepoProvider,
      Provider<Logger> loggerProvider, Provider<LocalStore> localStoreProvider) {
    this.productRepoImplProvider = productRepoImplProvider;
    this.offersUseCaseProvider = offersUseCaseProvider;
    this.cartRepoProvider = cartRepoProvider;
    this.loggerProvider = loggerProvider;
    this.localStoreProvider = localStoreProvider;
  }

  @Override
  public ProductsViewModel get() {
    // The argument order here must match the parameter order of newInstance, since both are
    // positional and the two repositories have different types.
    return newInstance(productRepoImplProvider.get(), offersUseCaseProvider.get(), cartRepoProvider.get(), loggerProvider.get(), localStoreProvider.get());
  }

  public static ProductsViewModel_Factory create(
      Provider<ProductRepoImpl> productRepoImplProvider,
      Provider<OffersUseCase> offersUseCaseProvider, Provider<CartRepoImpl> cartRepoProvider,
      Provider<Logger> loggerProvider, Provider<LocalStore> localStoreProvider) {
    return new ProductsViewModel_Factory(productRepoImplProvider, offersUseCaseProvider, cartRepoProvider, loggerProvider, localStoreProvider);
  }

  /**
   * Builds the view model directly from values the caller already holds, for use outside the
   * provider path.
   */
  public static ProductsViewModel newInstance(ProductRepoImpl productRepoImpl,
      OffersUseCase offersUseCase, CartRepoImpl cartRepo, Logger logger, LocalStore localStore) {
    return new ProductsViewModel(productRepoImpl, offersUseCase, cartRepo, logger, localStore);
  }
}
