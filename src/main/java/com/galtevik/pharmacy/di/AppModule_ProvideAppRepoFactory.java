/*
 * Obtains an AppRepo for injection: get() resolves an AppApi and then a LocalStore from their
 * providers and passes both, with the stored AppModule, to the static provideAppRepo, which calls
 * the module and null-checks the result.
 */
package com.galtevik.pharmacy.di;

import com.galtevik.pharmacy.data.local.LocalStore;
import com.galtevik.pharmacy.data.remote.calls.AppApi;
import com.galtevik.pharmacy.domain.repo.AppRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AppRepo from AppModule.provideAppRepo. The binding is @Singleton: the component keeps
 * one result behind DoubleCheck, while this factory is unscoped and calls the module on every
 * get().
 */
public final class AppModule_ProvideAppRepoFactory implements Factory<AppRepo> {
  private final AppModule module;

  /**
   * Supplies the AppApi. It is asked first on each get().
   */
  private final Provider<AppApi> appApiProvider;

  /**
   * Supplies the LocalStore. It is asked second, after the AppApi, so a throwing AppApi provider
   * means this one is never consulted.
   */
  private final Provider<LocalStore> localStoreProvider;

  public AppModule_ProvideAppRepoFactory(AppModule module, Provider<AppApi> appApiProvider,
      Provider<LocalStore> localStoreProvider) {
    this.module = module;
    this.appApiProvider = appApiProvider;
    this.localStoreProvider = localStoreProvider;
  }

  @Override
  public AppRepo get() {
    return provideAppRepo(module, appApiProvider.get(), localStoreProvider.get());
  }

  public static AppModule_ProvideAppRepoFactory create(AppModule module,
      Provider<AppApi> appApiProvider, Provider<LocalStore> localStoreProvider) {
    return new AppModule_ProvideAppRepoFactory(module, appApiProvider, localStoreProvider);
  }

  /**
   * Argument order follows the module method, AppApi then LocalStore. A null result throws
   * NullPointerException.
   */
  public static AppRepo provideAppRepo(AppModule instance, AppApi appApi, LocalStore localStore) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppRepo(appApi, localStore));
  }
}
