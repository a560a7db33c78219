/*
 * Assembles the OkHttpClient from three interceptors via NetworkModule.provideOKHTTPInstance.
 * ResponseInterceptor needs a NetworkHelper and a LocalStore, AuthenticatorInterceptor needs a
 * LocalStore, and ChuckerInterceptor needs a Context. The finished client then feeds the Retrofit
 * binding, so one request for a client can walk this whole chain.
 */
package com.galtevik.pharmacy.di;

import com.galtevik.pharmacy.network.AuthenticatorInterceptor;
import com.galtevik.pharmacy.network.ResponseInterceptor;
import com.chuckerteam.chucker.api.ChuckerInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Supplies OkHttpClient from NetworkModule.provideOKHTTPInstance. The binding is @Singleton: the
 * component keeps one result behind DoubleCheck, while this factory is unscoped and calls the
 * module on every get().
 */
public final class NetworkModule_ProvideOKHTTPInstanceFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  /**
   * The Providers follow the parameter order of provideOKHTTPInstance: response, authenticator,
   * chucker. The three types differ, so swapping two by mistake fails to compile rather than
   * wiring the wrong interceptor.
   */
  private final Provider<ResponseInterceptor> interceptorProvider;

  private final Provider<AuthenticatorInterceptor> authenticatorInterceptorProvider;

  /**
   * Each get() here reaches NetworkModule.provideChucker, which requires a Context.
   */
  private final Provider<ChuckerInterceptor> chuckerInterceptorProvider;

  public NetworkModule_ProvideOKHTTPInstanceFactory(NetworkModule module,
      Provider<ResponseInterceptor> interceptorProvider,
      Provider<AuthenticatorInterceptor> authenticatorInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
    this.authenticatorInterceptorProvider = authenticatorInterceptorProvider;
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Evaluated left to right: the ResponseInterceptor first, then the AuthenticatorInterceptor,
    // then the ChuckerInterceptor. A throw from any one skips the rest and the module.
    return provideOKHTTPInstance(module, interceptorProvider.get(), authenticatorInterceptorProvider.get(), chuckerInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOKHTTPInstanceFactory create(NetworkModule module,
      Provider<ResponseInterceptor> interceptorProvider,
      Provider<AuthenticatorInterceptor> authenticatorInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider) {
    // Same four arguments as the constructor, in the same order.
    return new NetworkModule_ProvideOKHTTPInstanceFactory(module, interceptorProvider, authenticatorInterceptorProvider, chuckerInterceptorProvider);
  }

  public static OkHttpClient provideOKHTTPInstance(NetworkModule instance,
      ResponseInterceptor interceptor, AuthenticatorInterceptor authenticatorInterceptor,
      ChuckerInterceptor chuckerInterceptor) {
    // A null client from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOKHTTPInstance(interceptor, authenticatorInterceptor, chuckerInterceptor));
  }
}
