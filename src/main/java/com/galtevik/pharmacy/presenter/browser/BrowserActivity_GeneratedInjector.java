/*
 * Declares the one method a component uses to inject a BrowserActivity.
 */
package com.galtevik.pharmacy.presenter.browser;

public interface BrowserActivity_GeneratedInjector {
  void injectBrowserActivity(BrowserActivity browserActivity);
}
