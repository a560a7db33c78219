/*
 * Declares the hook through which an AuthActivity receives its injected members.
 */
package com.galtevik.pharmacy.presenter.auth;

public interface AuthActivity_GeneratedInjector {
  void injectAuthActivity(AuthActivity AuthActivity);
}
