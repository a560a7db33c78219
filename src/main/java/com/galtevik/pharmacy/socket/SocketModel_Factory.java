/*
 * Builds SocketModel instances for Dagger from a Socket and a Gson. The constructor and create()
 * only store the two providers. Each get() asks the socket provider first and then the Gson
 * provider, and passes both results to newInstance.
 */
package com.galtevik.pharmacy.socket;

import com.google.gson.Gson;

import dagger.internal.Factory;

import io.socket.client.Socket;

import javax.inject.Provider;

public final class SocketModel_Factory implements Factory<SocketModel> {
  private final Provider<Socket> socketProvider;

  private final Provider<Gson> gsonProvider;

  public SocketModel_Factory(Provider<Socket> socketProvider, Provider<Gson> gsonProvider) {
    this.socketProvider = socketProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SocketModel get() {
    return newInstance(socketProvider.get(), gsonProvider.get());
  }

  public static SocketModel_Factory create(Provider<Socket> socketProvider,
      Provider<Gson> gsonProvider) {
    return new SocketModel_Factory(socketProvider, gsonProvider);
  }

  /**
   * Static, so callers that already hold a Socket and a Gson can build a SocketModel without
   * providers.
   */
  public static SocketModel newInstance(Socket socket, Gson gson) {
    return new SocketModel(socket, gson);
  }
}
