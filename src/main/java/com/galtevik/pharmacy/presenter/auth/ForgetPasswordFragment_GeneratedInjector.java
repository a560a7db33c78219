package com.galtevik.pharmacy.presenter.auth;

/**
 * Entry point the component uses to fill a ForgetPasswordFragment's injected fields.
 */
public interface ForgetPasswordFragment_GeneratedInjector {
  void injectForgetPasswordFragment(ForgetPasswordFragment ForgetPasswordFragment);
}
