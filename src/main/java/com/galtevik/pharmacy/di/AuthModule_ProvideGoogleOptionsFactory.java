/*
 * Obtains GoogleSignInOptions from AuthModule.provideGoogleOptions, which needs only the module
 * itself, so get() passes straight through to the static method.
 */
package com.galtevik.pharmacy.di;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies GoogleSignInOptions from AuthModule.provideGoogleOptions. The binding is unscoped, so
 * every get() and every static call asks the module for a new value.
 */
public final class AuthModule_ProvideGoogleOptionsFactory implements Factory<GoogleSignInOptions> {
  private final AuthModule module;

  public AuthModule_ProvideGoogleOptionsFactory(AuthModule module) {
    this.module = module;
  }

  @Override
  public GoogleSignInOptions get() {
    return provideGoogleOptions(module);
  }

  public static AuthModule_ProvideGoogleOptionsFactory create(AuthModule module) {
    return new AuthModule_ProvideGoogleOptionsFactory(module);
  }

  public static GoogleSignInOptions provideGoogleOptions(AuthModule instance) {
    // These options feed the sign-in client binding; a null result fails here with
    // NullPointerException instead of later inside that client's construction.
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleOptions());
  }
}
