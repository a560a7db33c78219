/*
 * Wraps SocketModule.provideSocketOptions as a Dagger Factory. get() resolves a LocalStore and
 * hands it, as userLocalData, to the static provideSocketOptions, so the IO.Options that
 * SocketModule builds depend on locally stored data.
 */
package com.galtevik.pharmacy.di;

import com.galtevik.pharmacy.data.local.LocalStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.socket.client.IO;

import javax.inject.Provider;

/**
 * Supplies IO.Options from SocketModule.provideSocketOptions. The binding is unscoped, so every
 * get() and every static call asks the module for a new value.
 */
public final class SocketModule_ProvideSocketOptionsFactory implements Factory<IO.Options> {
  private final SocketModule module;

  private final Provider<LocalStore> userLocalDataProvider;

  public SocketModule_ProvideSocketOptionsFactory(SocketModule module,
      Provider<LocalStore> userLocalDataProvider) {
    this.module = module;
    this.userLocalDataProvider = userLocalDataProvider;
  }

  @Override
  public IO.Options get() {
    // LocalStore is requested on every call, and the factory keeps no options of its own between
    // calls.
    return provideSocketOptions(module, userLocalDataProvider.get());
  }

  public static SocketModule_ProvideSocketOptionsFactory create(SocketModule module,
      Provider<LocalStore> userLocalDataProvider) {
    return new SocketModule_ProvideSocketOptionsFactory(module, userLocalDataProvider);
  }

  public static IO.Options provideSocketOptions(SocketModule instance, LocalStore userLocalData) {
    // Throws a NullPointerException if the module returns null options.
    return Preconditions.checkNotNullFromProvides(instance.provideSocketOptions(userLocalData));
  }
}
