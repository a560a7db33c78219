/*
 * Supplies NetworkHelper objects to Dagger, each wrapping the Android ConnectivityManager returned
 * by a held Provider.
 */
package com.galtevik.pharmacy.network;

import android.net.ConnectivityManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkHelper_Factory implements Factory<NetworkHelper> {
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public NetworkHelper_Factory(Provider<ConnectivityManager> connectivityManagerProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public NetworkHelper get() {
    // Each get() asks the provider again and builds a new NetworkHelper, because nothing is cached
    // in this factory.
    return newInstance(connectivityManagerProvider.get());
  }

  public static NetworkHelper_Factory create(
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new NetworkHelper_Factory(connectivityManagerProvider);
  }

  /**
   * The same construction path that get() uses.
   */
  public static NetworkHelper newInstance(ConnectivityManager connectivityManager) {
    return new NetworkHelper(connectivityManager);
  }
}
