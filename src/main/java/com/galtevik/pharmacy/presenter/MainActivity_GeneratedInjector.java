/*
 * Declares the single method a component calls to inject a MainActivity.
 */
package com.galtevik.pharmacy.presenter;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
