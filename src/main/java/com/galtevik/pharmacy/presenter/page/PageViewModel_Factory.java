/*
 * Produces PageViewModel instances for Dagger from a provider of the concrete PageRepoImpl. get()
 * resolves the repository on each call and passes it to newInstance, which builds a new view model
 * every time; create() only stores the provider and resolves nothing.
 */
package com.galtevik.pharmacy.presenter.page;

import com.galtevik.pharmacy.data.repo.PageRepoImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PageViewModel_Factory implements Factory<PageViewModel> {
  private final Provider<PageRepoImpl> pageRepoImplProvider;

  public PageViewModel_Factory(Provider<PageRepoImpl> pageRepoImplProvider) {
    this.pageRepoImplProvider = pageRepoImplProvider;
  }

  @Override
  public PageViewModel get() {
    return newInstance(pageRepoImplProvider.get());
  }

  public static PageViewModel_Factory create(Provider<PageRepoImpl> pageRepoImplProvider) {
    return new PageViewModel_Factory(pageRepoImplProvider);
  }

  public static PageViewModel newInstance(PageRepoImpl pageRepoImpl) {
    return new PageViewModel(pageRepoImpl);
  }
}
