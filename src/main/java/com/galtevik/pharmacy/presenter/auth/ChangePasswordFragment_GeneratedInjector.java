package com.galtevik.pharmacy.presenter.auth;

/**
 * Entry point the component uses to fill a ChangePasswordFragment's injected fields.
 */
public interface ChangePasswordFragment_GeneratedInjector {
  void injectChangePasswordFragment(ChangePasswordFragment ChangePasswordFragment);
}
