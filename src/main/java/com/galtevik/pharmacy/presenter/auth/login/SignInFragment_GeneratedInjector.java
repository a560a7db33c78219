package com.galtevik.pharmacy.presenter.auth.login;

/**
 * Entry point the component uses to fill a SignInFragment's injected fields.
 */
public interface SignInFragment_GeneratedInjector {
  void injectSignInFragment(SignInFragment SignInFragment);
}
