/*
 * Supplies GoogleAuth objects, each built around a GoogleSignInClient fetched from the held
 * provider when get() runs. create() wires the factory, and newInstance() builds one directly from
 * a client the caller already has.
 */
package com.galtevik.pharmacy.presenter.auth.model;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleAuth_Factory implements Factory<GoogleAuth> {
  private final Provider<GoogleSignInClient> mGoogleSignInClientProvider;

  public GoogleAuth_Factory(Provider<GoogleSignInClient> mGoogleSignInClientProvider) {
    this.mGoogleSignInClientProvider = mGoogleSignInClientProvider;
  }

  @Override
  public GoogleAuth get() {
    return newInstance(mGoogleSignInClientProvider.get());
  }

  public static GoogleAuth_Factory create(
      Provider<GoogleSignInClient> mGoogleSignInClientProvider) {
    return new GoogleAuth_Factory(mGoogleSignInClientProvider);
  }

  /**
   * The client is passed straight to the constructor with no null check.
   */
  public static GoogleAuth newInstance(GoogleSignInClient mGoogleSignInClient) {
    return new GoogleAuth(mGoogleSignInClient);
  }
}
