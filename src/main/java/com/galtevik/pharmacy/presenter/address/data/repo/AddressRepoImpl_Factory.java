/*
 * Supplies AddressRepoImpl objects to Dagger by combining an AddressApi and a LocalStore, each
 * drawn from its own held Provider when get() runs.
 */
package com.galtevik.pharmacy.presenter.address.data.repo;

import com.galtevik.pharmacy.data.local.LocalStore;
import com.galtevik.pharmacy.presenter.address.data.remote.AddressApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressRepoImpl_Factory implements Factory<AddressRepoImpl> {
  private final Provider<AddressApi> addressApiProvider;

  private final Provider<LocalStore> localStoreImplProvider;

  public AddressRepoImpl_Factory(Provider<AddressApi> addressApiProvider,
      Provider<LocalStore> localStoreImplProvider) {
    this.addressApiProvider = addressApiProvider;
    this.localStoreImplProvider = localStoreImplProvider;
  }

  @Override
  public AddressRepoImpl get() {
    // The API provider is queried before the local store because Java evaluates arguments left to
    // right. Each call yields a new repository.
    return newInstance(addressApiProvider.get(), localStoreImplProvider.get());
  }

  public static AddressRepoImpl_Factory create(Provider<AddressApi> addressApiProvider,
      Provider<LocalStore> localStoreImplProvider) {
    return new AddressRepoImpl_Factory(addressApiProvider, localStoreImplProvider);
  }

  /**
   * Static path for a caller that already holds both dependencies. The argument order must match
   * the AddressRepoImpl constructor.
   */
  public static AddressRepoImpl newInstance(AddressApi addressApi, LocalStore localStoreImpl) {
    return new AddressRepoImpl(addressApi, localStoreImpl);
  }
}
