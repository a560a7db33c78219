/*
 * Combines an OkHttpClient and Gson into Retrofit via NetworkModule.provideRetrofitInstance. It is
 * the top of the network chain shown: Retrofit needs the client, the client needs the three
 * interceptors, and those need a LocalStore, a NetworkHelper and a Context. get() resolves both
 * inputs on each call.
 */
package com.galtevik.pharmacy.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Supplies Retrofit from NetworkModule.provideRetrofitInstance. The binding is @Singleton: the
 * component keeps one result behind DoubleCheck, while this factory is unscoped and calls the
 * module on every get().
 */
public final class NetworkModule_ProvideRetrofitInstanceFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  /**
   * Each get() on this Provider can trigger the full interceptor chain.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideRetrofitInstanceFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // The OkHttpClient is resolved before Gson, so a failure while building the client skips the
    // Gson lookup and the module.
    return provideRetrofitInstance(module, okHttpClientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideRetrofitInstanceFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideRetrofitInstanceFactory(module, okHttpClientProvider, gsonProvider);
  }

  public static Retrofit provideRetrofitInstance(NetworkModule instance, OkHttpClient okHttpClient,
      Gson gson) {
    // Rejects a null Retrofit with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitInstance(okHttpClient, gson));
  }
}
