/*
 * Builds BrandViewModel instances: get pulls a ProductRepoImpl from the stored provider and passes
 * it to newInstance, which calls the constructor.
 */
package com.galtevik.pharmacy.presenter.brand;

import com.galtevik.pharmacy.data.repo.ProductRepoImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrandViewModel_Factory implements Factory<BrandViewModel> {
  private final Provider<ProductRepoImpl> productRepoImplProvider;

  public BrandViewModel_Factory(Provider<ProductRepoImpl> productRepoImplProvider) {
    this.productRepoImplProvider = productRepoImplProvider;
  }

  @Override
  public BrandViewModel get() {
    // The provider is asked on every call, so each get yields a new view model, and the repo is
    // shared only if the provider is scoped.
    return newInstance(productRepoImplProvider.get());
  }

  public static BrandViewModel_Factory create(
      Provider<ProductRepoImpl> productRepoImplProvider) {
    return new BrandViewModel_Factory(productRepoImplProvider);
  }

  public static BrandViewModel newInstance(ProductRepoImpl productRepoImpl) {
    return new BrandViewModel(productRepoImpl);
  }
}
