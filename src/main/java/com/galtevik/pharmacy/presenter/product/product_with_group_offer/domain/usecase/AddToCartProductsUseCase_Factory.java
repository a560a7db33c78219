/*
 * Supplies AddToCartProductsUseCase objects to Dagger. get() asks the CartRepo provider for a repo
 * on every call and passes it to newInstance, so any sharing of the repo between instances comes
 * from the provider's scope, not from this class.
 */
package com.galtevik.pharmacy.presenter.product.product_with_group_offer.domain.usecase;

import com.galtevik.pharmacy.domain.repo.CartRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddToCartProductsUseCase_Factory implements Factory<AddToCartProductsUseCase> {
  private final Provider<CartRepo> cartRepoProvider;

  public AddToCartProductsUseCase_Factory(Provider<CartRepo> cartRepoProvider) {
    this.cartRepoProvider = cartRepoProvider;
  }

  @Override
  public AddToCartProductsUseCase get() {
    return newInstance(cartRepoProvider.get());
  }

  public static AddToCartProductsUseCase_Factory create(Provider<CartRepo> cartRepoProvider) {
    return new AddToCartProductsUseCase_Factory(cartRepoProvider);
  }

  /**
   * Builds the use case from a repo the caller already holds, skipping the provider.
   */
  public static AddToCartProductsUseCase newInstance(CartRepo cartRepo) {
    return new AddToCartProductsUseCase(cartRepo);
  }
}
