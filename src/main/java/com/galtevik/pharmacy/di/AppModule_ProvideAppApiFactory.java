/*
 * Obtains the AppApi for injection: get() resolves a Retrofit from retrofitProvider and hands it,
 * with the stored AppModule, to the static provideAppApi, which calls the module and rejects a
 * null result.
 */
package com.galtevik.pharmacy.di;

import com.galtevik.pharmacy.data.remote.calls.AppApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies AppApi from AppModule.provideAppApi. The binding is @Singleton: the component keeps one
 * result behind DoubleCheck, while this factory is unscoped and calls the module on every get().
 */
public final class AppModule_ProvideAppApiFactory implements Factory<AppApi> {
  private final AppModule module;

  /**
   * Source of the Retrofit. Its own scoping decides whether each call sees the same Retrofit
   * instance.
   */
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideAppApiFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppApi get() {
    return provideAppApi(module, retrofitProvider.get());
  }

  public static AppModule_ProvideAppApiFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideAppApiFactory(module, retrofitProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static AppApi provideAppApi(AppModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppApi(retrofit));
  }
}
