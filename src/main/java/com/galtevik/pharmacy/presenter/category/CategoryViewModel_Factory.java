/*
 * Supplies CategoryViewModel objects to Dagger. Each get call fetches a CategoryRepo from the
 * stored provider and passes it to the constructor, while newInstance accepts a repo that is
 * already at hand.
 */
package com.galtevik.pharmacy.presenter.category;

import com.galtevik.pharmacy.domain.repo.CategoryRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryViewModel_Factory implements Factory<CategoryViewModel> {
  private final Provider<CategoryRepo> categoryRepoProvider;

  public CategoryViewModel_Factory(Provider<CategoryRepo> categoryRepoProvider) {
    this.categoryRepoProvider = categoryRepoProvider;
  }

  @Override
  public CategoryViewModel get() {
    // Every call builds a new view model, and nothing is cached in this factory.
    return newInstance(categoryRepoProvider.get());
  }

  public static CategoryViewModel_Factory create(Provider<CategoryRepo> categoryRepoProvider) {
    return new CategoryViewModel_Factory(categoryRepoProvider);
  }

  public static CategoryViewModel newInstance(CategoryRepo categoryRepo) {
    return new CategoryViewModel(categoryRepo);
  }
}
