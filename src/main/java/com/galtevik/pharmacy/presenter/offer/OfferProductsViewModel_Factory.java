/*
 * Creates OfferProductsViewModel instances for Dagger from six providers: the product repository,
 * the offers use case, the offer category use case, the cart repository, the logger and the local
 * store. The constructor keeps the providers as they are. Each get resolves all six and passes
 * them to newInstance, which invokes the view model's constructor. The static create mirrors the
 * constructor, so other wiring can obtain a factory without calling new.
 */
package com.galtevik.pharmacy.presenter.offer;

import com.galtevik.pharmacy.common.logger.Logger;
import com.galtevik.pharmacy.data.local.LocalStore;
import com.galtevik.pharmacy.data.repo.CartRepoImpl;
import com.galtevik.pharmacy.data.repo.ProductRepoImpl;
import com.galtevik.pharmacy.presenter.offer.domain.usecase.OfferProductCategoryUseCase;
import com.galtevik.pharmacy.presenter.offer.domain.usecase.OffersUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfferProductsViewModel_Factory implements Factory<OfferProductsViewModel> {
  private final Provider<ProductRepoImpl> productRepoImplProvider;

  private final Provider<OffersUseCase> offersUseCaseProvider;

  /**
   * Supplies the category use case; the field name differs from its type, but it feeds the third
   * constructor argument, categoryOfOfferProducts.
   */
  private final Provider<OfferProductCategoryUseCase> categoryOfOfferProductsProvider;

  /**
   * Typed as the concrete CartRepoImpl, like ProductRepoImpl above, so the component needs
   * bindings for those classes themselves rather than for interfaces.
   */
  private final Provider<CartRepoImpl> cartRepoProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<LocalStore> localStoreProvider;

  public OfferProductsViewModel_Factory(Provider<ProductRepoImpl> productRepoImplProvider,
      Provider<OffersUseCase> offersUseCaseProvider,
      Provider<OfferProductCategoryUseCase> categoryOfOfferProductsProvider,
      Provider<CartRepoImpl> cartRepoProvider, Provider<Logger> loggerProvider,
      Provider<LocalStore> localStoreProvider) {
    this.productRepoImplProvider = productRepoImplProvider;
    this.offersUseCaseProvider = offersUseCaseProvider;
    this.categoryOfOfferProductsProvider = categoryOfOfferProductsProvider;
    this.cartRepoProvider = cartRepoProvider;
    this.loggerProvider = loggerProvider;
    this.localStoreProvider = localStoreProvider;
  }

  @Override
  public OfferProductsViewModel get() {
    // Nothing is cached here: every get resolves the providers again, in parameter order, and
    // builds a new view model.
    return newInstance(productRepoImplProvider.get(), offersUseCaseProvider.get(), categoryOfOfferProductsProvider.get(), cartRepoProvider.get(), loggerProvider.get(), localStoreProvider.get());
  }

  public static OfferProductsViewModel_Factory create(
      Provider<ProductRepoImpl> productRepoImplProvider,
      Provider<OffersUseCase> offersUseCaseProvider,
      Provider<OfferProductCategoryUseCase> categoryOfOfferProductsProvider,
      Provider<CartRepoImpl> cartRepoProvider, Provider<Logger> loggerProvider,
      Provider<LocalStore> localStoreProvider) {
    return new OfferProductsViewModel_Factory(productRepoImplProvider, offersUseCaseProvider, categoryOfOfferProductsProvider, cartRepoProvider, loggerProvider, localStoreProvider);
  }

  /**
   * Argument order must match the view model constructor: product repository, offers, category,
   * cart, logger, local store.
   */
  public static OfferProductsViewModel newInstance(ProductRepoImpl productRepoImpl,
      OffersUseCase offersUseCase, OfferProductCategoryUseCase categoryOfOfferProducts,
      CartRepoImpl cartRepo, Logger logger, LocalStore localStore) {
    return new OfferProductsViewModel(productRepoImpl, offersUseCase, categoryOfOfferProducts, cartRepo, logger, localStore);
  }
}
