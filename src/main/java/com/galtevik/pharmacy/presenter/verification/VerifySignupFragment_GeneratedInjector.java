package com.galtevik.pharmacy.presenter.verification;

public interface VerifySignupFragment_GeneratedInjector {
  void injectVerifySignupFragment(VerifySignupFragment verifySignupFragment);
}
