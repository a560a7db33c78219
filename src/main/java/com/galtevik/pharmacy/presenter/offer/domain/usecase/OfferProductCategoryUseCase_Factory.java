/*
 * Builds OfferProductCategoryUseCase objects for Dagger from a ProductRepo provider. get() asks
 * the provider for a repo and passes it to newInstance, which constructs a new use case on every
 * call.
 */
package com.galtevik.pharmacy.presenter.offer.domain.usecase;

import com.galtevik.pharmacy.domain.repo.ProductRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfferProductCategoryUseCase_Factory implements Factory<OfferProductCategoryUseCase> {
  private final Provider<ProductRepo> productRepoProvider;

  public OfferProductCategoryUseCase_Factory(Provider<ProductRepo> productRepoProvider) {
    this.productRepoProvider = productRepoProvider;
  }

  @Override
  public OfferProductCategoryUseCase get() {
    // The repo is resolved at call time, not in the constructor, so the provider's own scoping
    // decides whether repos are shared.
    return newInstance(productRepoProvider.get());
  }

  public static OfferProductCategoryUseCase_Factory create(
      Provider<ProductRepo> productRepoProvider) {
    return new OfferProductCategoryUseCase_Factory(productRepoProvider);
  }

  public static OfferProductCategoryUseCase newInstance(ProductRepo productRepo) {
    return new OfferProductCategoryUseCase(productRepo);
  }
}
