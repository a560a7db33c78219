/*
 * Declares the one method, injectSearchFragment, that receives the fragment for injection.
 */
package com.galtevik.pharmacy.presenter.search;

public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment searchFragment);
}
