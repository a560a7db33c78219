/*
 * Declares the one method, injectAutoCompleteSearchFragment, that receives the fragment for
 * injection.
 */
package com.galtevik.pharmacy.presenter.search.autocomplete;

public interface AutoCompleteSearchFragment_GeneratedInjector {
  void injectAutoCompleteSearchFragment(AutoCompleteSearchFragment autoCompleteSearchFragment);
}
