/*
 * Builds an AddressRepo from an AddressApi and a LocalStore through
 * RepoModules.provideAddressRepo. get() resolves both inputs each time and delegates to the static
 * method, which also serves callers that already have them.
 */
package com.galtevik.pharmacy.di;

import com.galtevik.pharmacy.data.local.LocalStore;
import com.galtevik.pharmacy.presenter.address.data.remote.AddressApi;
import com.galtevik.pharmacy.presenter.address.domain.repo.AddressRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AddressRepo from RepoModules.provideAddressRepo. The binding is unscoped, so every get()
 * and every static call asks the module for a new value.
 */
public final class RepoModules_ProvideAddressRepoFactory implements Factory<AddressRepo> {
  private final RepoModules module;

  /**
   * AddressApi is imported from the presenter.address package, unlike the Api types the other
   * repository factories use.
   */
  private final Provider<AddressApi> addressApiProvider;

  /**
   * Declared as LocalStore, so it receives whatever the LocalStore binding supplies.
   */
  private final Provider<LocalStore> localStoreImplProvider;

  public RepoModules_ProvideAddressRepoFactory(RepoModules module,
      Provider<AddressApi> addressApiProvider, Provider<LocalStore> localStoreImplProvider) {
    this.module = module;
    this.addressApiProvider = addressApiProvider;
    this.localStoreImplProvider = localStoreImplProvider;
  }

  @Override
  public AddressRepo get() {
    // The AddressApi is fetched before the LocalStore; if either Provider throws, the repository
    // is not built.
    return provideAddressRepo(module, addressApiProvider.get(), localStoreImplProvider.get());
  }

  public static RepoModules_ProvideAddressRepoFactory create(RepoModules module,
      Provider<AddressApi> addressApiProvider, Provider<LocalStore> localStoreImplProvider) {
    return new RepoModules_ProvideAddressRepoFactory(module, addressApiProvider, localStoreImplProvider);
  }

  public static AddressRepo provideAddressRepo(RepoModules instance, AddressApi addressApi,
      LocalStore localStoreImpl) {
    // A null repository from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAddressRepo(addressApi, localStoreImpl));
  }
}
