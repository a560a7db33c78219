/*
 * Declares one method that receives a MainCategoriesFragment to be injected.
 */
package com.galtevik.pharmacy.presenter.category;

public interface MainCategoriesFragment_GeneratedInjector {
  void injectMainCategoriesFragment(MainCategoriesFragment mainCategoriesFragment);
}
