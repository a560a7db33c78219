/*
 * Supplies AddOfferGroupToCartUseCase objects to Dagger. get() asks the CartRepo provider for a
 * repo on every call and hands it to newInstance, so whether use cases share one repo depends on
 * how that provider is scoped.
 */
package com.galtevik.pharmacy.presenter.product.product_with_group_offer.domain.usecase;

import com.galtevik.pharmacy.domain.repo.CartRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddOfferGroupToCartUseCase_Factory implements Factory<AddOfferGroupToCartUseCase> {
  private final Provider<CartRepo> cartRepoProvider;

  public AddOfferGroupToCartUseCase_Factory(Provider<CartRepo> cartRepoProvider) {
    this.cartRepoProvider = cartRepoProvider;
  }

  @Override
  public AddOfferGroupToCartUseCase get() {
    return newInstance(cartRepoProvider.get());
  }

  public static AddOfferGroupToCartUseCase_Factory create(Provider<CartRepo> cartRepoProvider) {
    return new AddOfferGroupToCartUseCase_Factory(cartRepoProvider);
  }

  /**
   * Takes the repo directly, without the provider, so callers that already hold a CartRepo can
   * build the use case the same way get() does.
   */
  public static AddOfferGroupToCartUseCase newInstance(CartRepo cartRepo) {
    return new AddOfferGroupToCartUseCase(cartRepo);
  }
}
