/*
 * Declares the one method, injectSplashFragment, that receives the fragment for injection.
 */
package com.galtevik.pharmacy.presenter.splash;

public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}
