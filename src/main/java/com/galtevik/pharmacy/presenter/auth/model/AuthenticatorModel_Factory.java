/*
 * Supplies AuthenticatorModel instances. With no dependencies, one shared factory suffices, though
 * get() still builds a fresh model per call.
 */
package com.galtevik.pharmacy.presenter.auth.model;

import dagger.internal.Factory;

public final class AuthenticatorModel_Factory implements Factory<AuthenticatorModel> {
  @Override
  public AuthenticatorModel get() {
    return newInstance();
  }

  public static AuthenticatorModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthenticatorModel newInstance() {
    return new AuthenticatorModel();
  }

  /**
   * Defers creating the shared factory until create() first runs; class initialisation makes that
   * thread-safe.
   */
  private static final class InstanceHolder {
    private static final AuthenticatorModel_Factory INSTANCE = new AuthenticatorModel_Factory();
  }
}
