/*
 * Supplies OfferGroupUseCase objects to Dagger from a ProductRepo provider. get() reads that
 * provider on every call and passes the repo to newInstance, so any sharing of the repo between
 * instances comes from the provider's scope.
 */
package com.galtevik.pharmacy.presenter.product.product_with_group_offer.domain.usecase;

import com.galtevik.pharmacy.domain.repo.ProductRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfferGroupUseCase_Factory implements Factory<OfferGroupUseCase> {
  private final Provider<ProductRepo> productRepoProvider;

  public OfferGroupUseCase_Factory(Provider<ProductRepo> productRepoProvider) {
    this.productRepoProvider = productRepoProvider;
  }

  @Override
  public OfferGroupUseCase get() {
    return newInstance(productRepoProvider.get());
  }

  public static OfferGroupUseCase_Factory create(Provider<ProductRepo> productRepoProvider) {
    return new OfferGroupUseCase_Factory(productRepoProvider);
  }

  /**
   * Takes the repo directly, so a caller can build the use case without a provider.
   */
  public static OfferGroupUseCase newInstance(ProductRepo productRepo) {
    return new OfferGroupUseCase(productRepo);
  }
}
