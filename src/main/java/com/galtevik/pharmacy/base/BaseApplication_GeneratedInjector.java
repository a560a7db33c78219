/*
 * Declares the one method through which a BaseApplication receives its injected members.
 */
package com.galtevik.pharmacy.base;

public interface BaseApplication_GeneratedInjector {
  void injectBaseApplication(BaseApplication baseApplication);
}
