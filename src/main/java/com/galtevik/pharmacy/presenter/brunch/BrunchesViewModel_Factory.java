/*
 * Builds BrunchesViewModel instances: get pulls a CompanyRepoImpl from the stored provider and
 * passes it to newInstance, which calls the constructor.
 */
package com.galtevik.pharmacy.presenter.brunch;

import com.galtevik.pharmacy.data.repo.CompanyRepoImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrunchesViewModel_Factory implements Factory<BrunchesViewModel> {
  private final Provider<CompanyRepoImpl> companyRepoImplProvider;

  public BrunchesViewModel_Factory(Provider<CompanyRepoImpl> companyRepoImplProvider) {
    this.companyRepoImplProvider = companyRepoImplProvider;
  }

  @Override
  public BrunchesViewModel get() {
    // The provider is asked on every call, so each get yields a new view model, and the repo is
    // shared only if the provider is scoped.
    return newInstance(companyRepoImplProvider.get());
  }

  public static BrunchesViewModel_Factory create(
      Provider<CompanyRepoImpl> companyRepoImplProvider) {
    return new BrunchesViewModel_Factory(companyRepoImplProvider);
  }

  public static BrunchesViewModel newInstance(CompanyRepoImpl companyRepoImpl) {
    return new BrunchesViewModel(companyRepoImpl);
  }
}
