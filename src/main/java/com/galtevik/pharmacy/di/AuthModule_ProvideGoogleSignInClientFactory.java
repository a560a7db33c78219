/*
 * Creates a GoogleSignInClient from a Context and GoogleSignInOptions through
 * AuthModule.provideGoogleSignInClient. It sits between the options binding, which it consumes,
 * and the GoogleAuth binding, which consumes it. get() resolves both inputs anew on each call and
 * goes through the null-checked static method.
 */
package com.galtevik.pharmacy.di;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies GoogleSignInClient from AuthModule.provideGoogleSignInClient. The binding is unscoped,
 * so every get() and every static call asks the module for a new value.
 */
public final class AuthModule_ProvideGoogleSignInClientFactory implements Factory<GoogleSignInClient> {
  private final AuthModule module;

  private final Provider<Context> contextProvider;

  /**
   * Each get() on this Provider reaches AuthModule.provideGoogleOptions through the options
   * binding.
   */
  private final Provider<GoogleSignInOptions> gsoProvider;

  public AuthModule_ProvideGoogleSignInClientFactory(AuthModule module,
      Provider<Context> contextProvider, Provider<GoogleSignInOptions> gsoProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsoProvider = gsoProvider;
  }

  @Override
  public GoogleSignInClient get() {
    // Context is resolved first, then the options; if either throws, the module is not called.
    return provideGoogleSignInClient(module, contextProvider.get(), gsoProvider.get());
  }

  public static AuthModule_ProvideGoogleSignInClientFactory create(AuthModule module,
      Provider<Context> contextProvider, Provider<GoogleSignInOptions> gsoProvider) {
    // Same arguments as the constructor, with no checks added.
    return new AuthModule_ProvideGoogleSignInClientFactory(module, contextProvider, gsoProvider);
  }

  public static GoogleSignInClient provideGoogleSignInClient(AuthModule instance, Context context,
      GoogleSignInOptions gso) {
    // Throws NullPointerException when the module returns null, so consumers such as the
    // GoogleAuth binding never receive a null client.
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleSignInClient(context, gso));
  }
}
