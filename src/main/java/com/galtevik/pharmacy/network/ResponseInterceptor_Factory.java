/*
 * Supplies ResponseInterceptor objects to Dagger from two held Providers, one for NetworkHelper
 * and one for LocalStore, both read on every get().
 */
package com.galtevik.pharmacy.network;

import com.galtevik.pharmacy.data.local.LocalStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResponseInterceptor_Factory implements Factory<ResponseInterceptor> {
  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<LocalStore> localStoreImplProvider;

  public ResponseInterceptor_Factory(Provider<NetworkHelper> networkHelperProvider,
      Provider<LocalStore> localStoreImplProvider) {
    this.networkHelperProvider = networkHelperProvider;
    this.localStoreImplProvider = localStoreImplProvider;
  }

  @Override
  public ResponseInterceptor get() {
    // Java evaluates arguments left to right, so the NetworkHelper is obtained before the
    // LocalStore. They must be passed in this order to match the ResponseInterceptor constructor
    // called by newInstance.
    return newInstance(networkHelperProvider.get(), localStoreImplProvider.get());
  }

  public static ResponseInterceptor_Factory create(
      Provider<NetworkHelper> networkHelperProvider,
      Provider<LocalStore> localStoreImplProvider) {
    return new ResponseInterceptor_Factory(networkHelperProvider, localStoreImplProvider);
  }

  public static ResponseInterceptor newInstance(NetworkHelper networkHelper,
      LocalStore localStoreImpl) {
    return new ResponseInterceptor(networkHelper, localStoreImpl);
  }
}
