/*
 * Declares one method that receives a SubCategoryFragment to be injected.
 */
package com.galtevik.pharmacy.presenter.category;

public interface SubCategoryFragment_GeneratedInjector {
  void injectSubCategoryFragment(SubCategoryFragment subCategoryFragment);
}
