/*
 * Creates BaseViewModelWithCart instances from a cart repository, a logger and a local store. On
 * every call, get draws a value from each of the three providers in that order and passes them to
 * newInstance, which calls the constructor with the same argument order. create only wraps the
 * providers in a new factory, so no dependency is resolved until get runs.
 */
package com.galtevik.pharmacy.base;

import com.galtevik.pharmacy.common.logger.Logger;
import com.galtevik.pharmacy.data.local.LocalStore;
import com.galtevik.pharmacy.data.repo.CartRepoImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseViewModelWithCart_Factory implements Factory<BaseViewModelWithCart> {
  private final Provider<CartRepoImpl> cartRepoImplProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<LocalStore> localStoreImplProvider;

  public BaseViewModelWithCart_Factory(Provider<CartRepoImpl> cartRepoImplProvider,
      Provider<Logger> loggerProvider, Provider<LocalStore> localStoreImplProvider) {
    this.cartRepoImplProvider = cartRepoImplProvider;
    this.loggerProvider = loggerProvider;
    this.localStoreImplProvider = localStoreImplProvider;
  }

  @Override
  public BaseViewModelWithCart get() {
    // The provider order here must match the constructor's parameter order used in newInstance.
    return newInstance(cartRepoImplProvider.get(), loggerProvider.get(), localStoreImplProvider.get());
  }

  public static BaseViewModelWithCart_Factory create(
      Provider<CartRepoImpl> cartRepoImplProvider, Provider<Logger> loggerProvider,
      Provider<LocalStore> localStoreImplProvider) {
    return new BaseViewModelWithCart_Factory(cartRepoImplProvider, loggerProvider, localStoreImplProvider);
  }

  public static BaseViewModelWithCart newInstance(CartRepoImpl cartRepoImpl, Logger logger,
      LocalStore localStoreImpl) {
    return new BaseViewModelWithCart(cartRepoImpl, logger, localStoreImpl);
  }
}
