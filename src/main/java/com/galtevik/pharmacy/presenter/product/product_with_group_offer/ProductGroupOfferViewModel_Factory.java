/*
 * Supplies ProductGroupOfferViewModel instances to Dagger by taking an OfferGroupUseCase, an
 * AddToCartProductsUseCase and an AddOfferGroupToCartUseCase from their providers and passing them
 * to the view model constructor. create only wraps the three providers, get resolves them at call
 * time, and newInstance accepts ready values. The argument order in newInstance must match the
 * constructor: offer group use case, products-to-cart use case, then group-to-cart use case.
 */
package com.galtevik.pharmacy.presenter.product.product_with_group_offer;

import com.galtevik.pharmacy.presenter.product.product_with_group_offer.domain.usecase.AddOfferGroupToCartUseCase;
import com.galtevik.pharmacy.presenter.product.product_with_group_offer.domain.usecase.AddToCartProductsUseCase;
import com.galtevik.pharmacy.presenter.product.product_with_group_offer.domain.usecase.OfferGroupUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductGroupOfferViewModel_Factory implements Factory<ProductGroupOfferViewModel> {
  private final Provider<OfferGroupUseCase> offerGroupUseCaseProvider;

  /**
   * Feeds the second constructor argument, the AddToCartProductsUseCase, despite the shorter field
   * name.
   */
  private final Provider<AddToCartProductsUseCase> addProductsToCartProvider;

  private final Provider<AddOfferGroupToCartUseCase> addOfferGroupToCartUseCaseProvider;

  public ProductGroupOfferViewModel_Factory(Provider<OfferGroupUseCase> offerGroupUseCaseProvider,
      Provider<AddToCartProductsUseCase> addProductsToCartProvider,
      Provider<AddOfferGroupToCartUseCase> addOfferGroupToCartUseCaseProvider) {
    this.offerGroupUseCaseProvider = offerGroupUseCaseProvider;
    this.addProductsToCartProvider = addProductsToCartProvider;
    this.addOfferGroupToCartUseCaseProvider = addOfferGroupToCartUseCaseProvider;
  }

  @Override
  public ProductGroupOfferViewModel get() {
    // Providers are resolved in field order and only when get() runs, so an error while building
    // any use case appears here rather than when the factory is created.
    return newInstance(offerGroupUseCaseProvider.get(), addProductsToCartProvider.get(), addOfferGroupToCartUseCaseProvider.get());
  }

  public static ProductGroupOfferViewModel_Factory create(
      Provider<OfferGroupUseCase> offerGroupUseCaseProvider,
      Provider<AddToCartProductsUseCase> addProductsToCartProvider,
      Provider<AddOfferGroupToCartUseCase> addOfferGroupToCartUseCaseProvider) {
    return new ProductGroupOfferViewModel_Factory(offerGroupUseCaseProvider, addProductsToCartProvider, addOfferGroupToCartUseCaseProvider);
  }

  public static ProductGroupOfferViewModel newInstance(OfferGroupUseCase offerGroupUseCase,
      AddToCartProductsUseCase addProductsToCart,
      AddOfferGroupToCartUseCase addOfferGroupToCartUseCase) {
    return new ProductGroupOfferViewModel(offerGroupUseCase, addProductsToCart, addOfferGroupToCartUseCase);
  }
}
