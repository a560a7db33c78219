package com.galtevik.pharmacy.presenter.verification;

public interface WaitVerificationFragment_GeneratedInjector {
  void injectWaitVerificationFragment(WaitVerificationFragment waitVerificationFragment);
}
