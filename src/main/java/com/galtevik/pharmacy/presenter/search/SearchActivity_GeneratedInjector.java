/*
 * Declares the one method, injectSearchActivity, that receives the activity for injection.
 */
package com.galtevik.pharmacy.presenter.search;

public interface SearchActivity_GeneratedInjector {
  void injectSearchActivity(SearchActivity searchActivity);
}
