/*
 * Builds a ResponseInterceptor from a NetworkHelper and a LocalStore via
 * NetworkModule.provideInterceptor. It becomes the first interceptor argument of the OkHttpClient
 * binding. get() resolves both inputs on each call and goes through the null-checked static
 * method.
 */
package com.galtevik.pharmacy.di;

import com.galtevik.pharmacy.data.local.LocalStore;
import com.galtevik.pharmacy.network.NetworkHelper;
import com.galtevik.pharmacy.network.ResponseInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ResponseInterceptor from NetworkModule.provideInterceptor. The binding is @Singleton:
 * the component keeps one result behind DoubleCheck, while this factory is unscoped and calls the
 * module on every get().
 */
public final class NetworkModule_ProvideInterceptorFactory implements Factory<ResponseInterceptor> {
  private final NetworkModule module;

  /**
   * Supplied by whoever calls the constructor or create(); no work is done with it until get().
   */
  private final Provider<NetworkHelper> networkHelperProvider;

  /**
   * Declared as LocalStore, so it receives whatever the LocalStore binding provides, whatever the
   * field name suggests.
   */
  private final Provider<LocalStore> localStoreImplProvider;

  public NetworkModule_ProvideInterceptorFactory(NetworkModule module,
      Provider<NetworkHelper> networkHelperProvider, Provider<LocalStore> localStoreImplProvider) {
    this.module = module;
    this.networkHelperProvider = networkHelperProvider;
    this.localStoreImplProvider = localStoreImplProvider;
  }

  @Override
  public ResponseInterceptor get() {
    // NetworkHelper is resolved before LocalStore because arguments evaluate left to right; if
    // either throws, the module is skipped.
    return provideInterceptor(module, networkHelperProvider.get(), localStoreImplProvider.get());
  }

  public static NetworkModule_ProvideInterceptorFactory create(NetworkModule module,
      Provider<NetworkHelper> networkHelperProvider, Provider<LocalStore> localStoreImplProvider) {
    return new NetworkModule_ProvideInterceptorFactory(module, networkHelperProvider, localStoreImplProvider);
  }

  public static ResponseInterceptor provideInterceptor(NetworkModule instance,
      NetworkHelper networkHelper, LocalStore localStoreImpl) {
    // Throws NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(instance.provideInterceptor(networkHelper, localStoreImpl));
  }
}
