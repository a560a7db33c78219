/*
 * Wraps SocketModule.provideSocketInstance as a Dagger Factory. get() resolves IO.Options and
 * delegates to the static provideSocketInstance, so the Socket.IO client socket is built from
 * whatever options the IO.Options binding supplies.
 */
package com.galtevik.pharmacy.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.socket.client.IO;
import io.socket.client.Socket;

import javax.inject.Provider;

/**
 * Supplies Socket from SocketModule.provideSocketInstance. The binding is unscoped, so every get()
 * and every static call asks the module for a new value.
 */
public final class SocketModule_ProvideSocketInstanceFactory implements Factory<Socket> {
  private final SocketModule module;

  private final Provider<IO.Options> optionsProvider;

  public SocketModule_ProvideSocketInstanceFactory(SocketModule module,
      Provider<IO.Options> optionsProvider) {
    this.module = module;
    this.optionsProvider = optionsProvider;
  }

  @Override
  public Socket get() {
    // Options are fetched on every call, so each new Socket gets its options from a fresh provider
    // call.
    return provideSocketInstance(module, optionsProvider.get());
  }

  public static SocketModule_ProvideSocketInstanceFactory create(SocketModule module,
      Provider<IO.Options> optionsProvider) {
    return new SocketModule_ProvideSocketInstanceFactory(module, optionsProvider);
  }

  public static Socket provideSocketInstance(SocketModule instance, IO.Options options) {
    // A null socket from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSocketInstance(options));
  }
}
