/*
 * Supplies DeleteOfferGroupToCartUseCase objects to Dagger. The CartRepo provider is read on every
 * get() call and its result is passed to newInstance, so whether instances share one repo depends
 * on the scope of the provider passed to create or the constructor.
 */
package com.galtevik.pharmacy.presenter.product.product_with_group_offer.domain.usecase;

import com.galtevik.pharmacy.domain.repo.CartRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteOfferGroupToCartUseCase_Factory implements Factory<DeleteOfferGroupToCartUseCase> {
  private final Provider<CartRepo> cartRepoProvider;

  public DeleteOfferGroupToCartUseCase_Factory(Provider<CartRepo> cartRepoProvider) {
    this.cartRepoProvider = cartRepoProvider;
  }

  @Override
  public DeleteOfferGroupToCartUseCase get() {
    return newInstance(cartRepoProvider.get());
  }

  public static DeleteOfferGroupToCartUseCase_Factory create(Provider<CartRepo> cartRepoProvider) {
    return new DeleteOfferGroupToCartUseCase_Factory(cartRepoProvider);
  }

  /**
   * Builds the use case from a repo the caller already holds, skipping the provider.
   */
  public static DeleteOfferGroupToCartUseCase newInstance(CartRepo cartRepo) {
    return new DeleteOfferGroupToCartUseCase(cartRepo);
  }
}
