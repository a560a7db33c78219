package com.galtevik.pharmacy.presenter.auth;

/**
 * Entry point the component uses to fill a ContinueSignupFragment's injected fields.
 */
public interface ContinueSignupFragment_GeneratedInjector {
  void injectContinueSignupFragment(ContinueSignupFragment ContinueSignupFragment);
}
