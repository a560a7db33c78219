/*
 * Fills the localStore and updateFcmUseCase fields of an existing BaseApplication. injectMembers
 * pulls one value from each provider per call, the local store first, and assigns each value
 * directly to its field, so both fields must be visible within this package. The two static inject
 * methods each set a single field and serve callers that already hold the value rather than a
 * provider.
 */
package com.galtevik.pharmacy.base;

import com.galtevik.pharmacy.data.local.LocalStore;
import com.galtevik.pharmacy.domain.usecase.app.UpdateFcmUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseApplication_MembersInjector implements MembersInjector<BaseApplication> {
  private final Provider<LocalStore> localStoreProvider;

  private final Provider<UpdateFcmUseCase> updateFcmUseCaseProvider;

  public BaseApplication_MembersInjector(Provider<LocalStore> localStoreProvider,
      Provider<UpdateFcmUseCase> updateFcmUseCaseProvider) {
    this.localStoreProvider = localStoreProvider;
    this.updateFcmUseCaseProvider = updateFcmUseCaseProvider;
  }

  public static MembersInjector<BaseApplication> create(Provider<LocalStore> localStoreProvider,
      Provider<UpdateFcmUseCase> updateFcmUseCaseProvider) {
    return new BaseApplication_MembersInjector(localStoreProvider, updateFcmUseCaseProvider);
  }

  @Override
  public void injectMembers(BaseApplication instance) {
    injectLocalStore(instance, localStoreProvider.get());
    injectUpdateFcmUseCase(instance, updateFcmUseCaseProvider.get());
  }

  public static void injectLocalStore(BaseApplication instance, LocalStore localStore) {
    instance.localStore = localStore;
  }

  public static void injectUpdateFcmUseCase(BaseApplication instance,
      UpdateFcmUseCase updateFcmUseCase) {
    instance.updateFcmUseCase = updateFcmUseCase;
  }
}
