/*
 * Builds an AuthenticatorInterceptor from a LocalStore via NetworkModule.provideAuthenticator. It
 * is one of the three interceptors the OkHttpClient binding takes. get() resolves the LocalStore
 * each time and delegates to the static method.
 */
package com.galtevik.pharmacy.di;

import com.galtevik.pharmacy.data.local.LocalStore;
import com.galtevik.pharmacy.network.AuthenticatorInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AuthenticatorInterceptor from NetworkModule.provideAuthenticator. The binding is
 * @Singleton: the component keeps one result behind DoubleCheck, while this factory is unscoped and
 * calls the module on every get().
 */
public final class NetworkModule_ProvideAuthenticatorFactory implements Factory<AuthenticatorInterceptor> {
  private final NetworkModule module;

  /**
   * Declared as LocalStore, so whichever binding supplies LocalStore is what arrives here, despite
   * the field's name.
   */
  private final Provider<LocalStore> localStoreImplProvider;

  public NetworkModule_ProvideAuthenticatorFactory(NetworkModule module,
      Provider<LocalStore> localStoreImplProvider) {
    this.module = module;
    this.localStoreImplProvider = localStoreImplProvider;
  }

  @Override
  public AuthenticatorInterceptor get() {
    // Each call pulls a LocalStore, which in turn needs SharedPreferences and Gson.
    return provideAuthenticator(module, localStoreImplProvider.get());
  }

  public static NetworkModule_ProvideAuthenticatorFactory create(NetworkModule module,
      Provider<LocalStore> localStoreImplProvider) {
    return new NetworkModule_ProvideAuthenticatorFactory(module, localStoreImplProvider);
  }

  public static AuthenticatorInterceptor provideAuthenticator(NetworkModule instance,
      LocalStore localStoreImpl) {
    // A null interceptor from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticator(localStoreImpl));
  }
}
