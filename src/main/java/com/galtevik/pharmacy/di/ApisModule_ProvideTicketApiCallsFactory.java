/*
 * Obtains a TicketApi for injection: get() takes a Retrofit from retrofitProvider and passes it,
 * along with the stored ApisModule, to the static provideTicketApiCalls, which calls the module
 * and rejects null.
 */
package com.galtevik.pharmacy.di;

import com.galtevik.pharmacy.data.remote.calls.TicketApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies TicketApi from ApisModule.provideTicketApiCalls. The binding is unscoped, so every get()
 * and every static call asks the module for a new value.
 */
public final class ApisModule_ProvideTicketApiCallsFactory implements Factory<TicketApi> {
  private final ApisModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApisModule_ProvideTicketApiCallsFactory(ApisModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each call goes back to retrofitProvider and then to the module. This factory keeps no
   * TicketApi between calls.
   */
  @Override
  public TicketApi get() {
    return provideTicketApiCalls(module, retrofitProvider.get());
  }

  public static ApisModule_ProvideTicketApiCallsFactory create(ApisModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApisModule_ProvideTicketApiCallsFactory(module, retrofitProvider);
  }

  /**
   * Usable without a factory instance. A null TicketApi from the module throws
   * NullPointerException.
   */
  public static TicketApi provideTicketApiCalls(ApisModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideTicketApiCalls(retrofit));
  }
}
