package com.galtevik.pharmacy.presenter.auth;

/**
 * Entry point the component uses to fill a SignupFragment's injected fields.
 */
public interface SignupFragment_GeneratedInjector {
  void injectSignupFragment(SignupFragment SignupFragment);
}
