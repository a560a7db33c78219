/*
 * Wraps a GoogleSignInClient into a GoogleAuth through AuthModule.provideGoogleAuth. get()
 * resolves the client and hands it to the static method, which direct callers may also use.
 */
package com.galtevik.pharmacy.di;

import com.galtevik.pharmacy.presenter.auth.model.GoogleAuth;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies GoogleAuth from AuthModule.provideGoogleAuth. The binding is unscoped, so every get()
 * and every static call asks the module for a new value.
 */
public final class AuthModule_ProvideGoogleAuthFactory implements Factory<GoogleAuth> {
  private final AuthModule module;

  /**
   * The client comes from its own binding, so each get() here also triggers that binding's Context
   * and GoogleSignInOptions lookups.
   */
  private final Provider<GoogleSignInClient> gscProvider;

  public AuthModule_ProvideGoogleAuthFactory(AuthModule module,
      Provider<GoogleSignInClient> gscProvider) {
    this.module = module;
    this.gscProvider = gscProvider;
  }

  @Override
  public GoogleAuth get() {
    return provideGoogleAuth(module, gscProvider.get());
  }

  public static AuthModule_ProvideGoogleAuthFactory create(AuthModule module,
      Provider<GoogleSignInClient> gscProvider) {
    return new AuthModule_ProvideGoogleAuthFactory(module, gscProvider);
  }

  public static GoogleAuth provideGoogleAuth(AuthModule instance, GoogleSignInClient gsc) {
    // Throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleAuth(gsc));
  }
}
