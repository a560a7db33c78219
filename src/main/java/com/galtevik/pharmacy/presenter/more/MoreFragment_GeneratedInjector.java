/*
 * Declares the hook a Dagger component calls to fill a MoreFragment's injected fields.
 */
package com.galtevik.pharmacy.presenter.more;

public interface MoreFragment_GeneratedInjector {
  void injectMoreFragment(MoreFragment moreFragment);
}
