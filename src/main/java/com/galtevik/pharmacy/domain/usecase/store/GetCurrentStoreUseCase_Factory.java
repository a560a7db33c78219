/*
 * Supplies GetCurrentStoreUseCase objects to Dagger. Its only dependency is the LocalStore drawn
 * from a held Provider, not a repository.
 */
package com.galtevik.pharmacy.domain.usecase.store;

import com.galtevik.pharmacy.data.local.LocalStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCurrentStoreUseCase_Factory implements Factory<GetCurrentStoreUseCase> {
  private final Provider<LocalStore> localStoreProvider;

  public GetCurrentStoreUseCase_Factory(Provider<LocalStore> localStoreProvider) {
    this.localStoreProvider = localStoreProvider;
  }

  @Override
  public GetCurrentStoreUseCase get() {
    // The LocalStore is requested anew from the provider on each get(), and a new use case wraps
    // it every time.
    return newInstance(localStoreProvider.get());
  }

  public static GetCurrentStoreUseCase_Factory create(Provider<LocalStore> localStoreProvider) {
    return new GetCurrentStoreUseCase_Factory(localStoreProvider);
  }

  public static GetCurrentStoreUseCase newInstance(LocalStore localStore) {
    return new GetCurrentStoreUseCase(localStore);
  }
}
