/*
 * Builds a ChatRepo from a ChatApi and a LocalStore through RepoModules.provideChatRepo. get()
 * resolves both inputs per call and delegates to the same static method that direct callers use.
 */
package com.galtevik.pharmacy.di;

import com.galtevik.pharmacy.data.local.LocalStore;
import com.galtevik.pharmacy.data.remote.calls.ChatApi;
import com.galtevik.pharmacy.domain.repo.ChatRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ChatRepo from RepoModules.provideChatRepo. The binding is unscoped, so every get() and
 * every static call asks the module for a new value.
 */
public final class RepoModules_ProvideChatRepoFactory implements Factory<ChatRepo> {
  private final RepoModules module;

  private final Provider<ChatApi> chatApiProvider;

  /**
   * Named localStoreProvider here, while the other repository factories use
   * localStoreImplProvider; the type is LocalStore in both.
   */
  private final Provider<LocalStore> localStoreProvider;

  public RepoModules_ProvideChatRepoFactory(RepoModules module, Provider<ChatApi> chatApiProvider,
      Provider<LocalStore> localStoreProvider) {
    this.module = module;
    this.chatApiProvider = chatApiProvider;
    this.localStoreProvider = localStoreProvider;
  }

  @Override
  public ChatRepo get() {
    // The ChatApi is resolved before the LocalStore, left to right; a failure in either skips the
    // module.
    return provideChatRepo(module, chatApiProvider.get(), localStoreProvider.get());
  }

  public static RepoModules_ProvideChatRepoFactory create(RepoModules module,
      Provider<ChatApi> chatApiProvider, Provider<LocalStore> localStoreProvider) {
    // Takes the constructor's arguments without checking them.
    return new RepoModules_ProvideChatRepoFactory(module, chatApiProvider, localStoreProvider);
  }

  public static ChatRepo provideChatRepo(RepoModules instance, ChatApi chatApi,
      LocalStore localStore) {
    // A null repository from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideChatRepo(chatApi, localStore));
  }
}
