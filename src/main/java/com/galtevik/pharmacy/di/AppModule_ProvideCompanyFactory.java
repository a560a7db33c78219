/*
 * Obtains the Company value for injection: get() takes a LocalStore from localStoreImplProvider
 * and hands it, with the stored AppModule, to the static provideCompany, which asks the module and
 * refuses a null result.
 */
package com.galtevik.pharmacy.di;

import com.galtevik.pharmacy.data.local.LocalStore;
import com.galtevik.pharmacy.domain.model.Company;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies Company from AppModule.provideCompany. The binding is @Singleton: the component keeps
 * one result behind DoubleCheck, while this factory is unscoped and calls the module on every
 * get().
 */
public final class AppModule_ProvideCompanyFactory implements Factory<Company> {
  private final AppModule module;

  private final Provider<LocalStore> localStoreImplProvider;

  public AppModule_ProvideCompanyFactory(AppModule module,
      Provider<LocalStore> localStoreImplProvider) {
    this.module = module;
    this.localStoreImplProvider = localStoreImplProvider;
  }

  /**
   * Each call goes back to the module with the LocalStore resolved at that moment. No Company is
   * held in this factory.
   */
  @Override
  public Company get() {
    return provideCompany(module, localStoreImplProvider.get());
  }

  public static AppModule_ProvideCompanyFactory create(AppModule module,
      Provider<LocalStore> localStoreImplProvider) {
    return new AppModule_ProvideCompanyFactory(module, localStoreImplProvider);
  }

  /**
   * A null Company from the module throws NullPointerException.
   */
  public static Company provideCompany(AppModule instance, LocalStore localStoreImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideCompany(localStoreImpl));
  }
}
