/*
 * Builds CartViewModel instances. get pulls a cart repository, a local store, an offer-group
 * deletion use case and a logger from their providers and passes them, in that order, to
 * newInstance, which calls the constructor. The static create and newInstance methods build the
 * factory or the view model without an existing instance.
 */
package com.galtevik.pharmacy.presenter.cart;

import com.galtevik.pharmacy.common.logger.Logger;
import com.galtevik.pharmacy.data.local.LocalStore;
import com.galtevik.pharmacy.data.repo.CartRepoImpl;
import com.galtevik.pharmacy.presenter.product.product_with_group_offer.domain.usecase.DeleteOfferGroupToCartUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartViewModel_Factory implements Factory<CartViewModel> {
  private final Provider<CartRepoImpl> cartRepoProvider;

  private final Provider<LocalStore> localStoreImplProvider;

  private final Provider<DeleteOfferGroupToCartUseCase> deleteOfferGroupToCartUseCaseProvider;

  private final Provider<Logger> loggerProvider;

  public CartViewModel_Factory(Provider<CartRepoImpl> cartRepoProvider,
      Provider<LocalStore> localStoreImplProvider,
      Provider<DeleteOfferGroupToCartUseCase> deleteOfferGroupToCartUseCaseProvider,
      Provider<Logger> loggerProvider) {
    this.cartRepoProvider = cartRepoProvider;
    this.localStoreImplProvider = localStoreImplProvider;
    this.deleteOfferGroupToCartUseCaseProvider = deleteOfferGroupToCartUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CartViewModel get() {
    // The arguments are drawn left to right in constructor order. Each get call asks all four
    // providers afresh, so any unscoped dependency is new for each view model.
    return newInstance(cartRepoProvider.get(), localStoreImplProvider.get(), deleteOfferGroupToCartUseCaseProvider.get(), loggerProvider.get());
  }

  public static CartViewModel_Factory create(Provider<CartRepoImpl> cartRepoProvider,
      Provider<LocalStore> localStoreImplProvider,
      Provider<DeleteOfferGroupToCartUseCase> deleteOfferGroupToCartUseCaseProvider,
      Provider<Logger> loggerProvider) {
    return new CartViewModel_Factory(cartRepoProvider, localStoreImplProvider, deleteOfferGroupToCartUseCaseProvider, loggerProvider);
  }

  public static CartViewModel newInstance(CartRepoImpl cartRepo, LocalStore localStoreImpl,
      DeleteOfferGroupToCartUseCase deleteOfferGroupToCartUseCase, Logger logger) {
    // The four dependencies go straight to the constructor in the same order, and nothing is
    // cached between calls.
    return new CartViewModel(cartRepo, localStoreImpl, deleteOfferGroupToCartUseCase, logger);
  }
}
