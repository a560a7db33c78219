/*
 * Declares the one method, injectSplashActivity, that receives the activity for injection.
 */
package com.galtevik.pharmacy.presenter.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
