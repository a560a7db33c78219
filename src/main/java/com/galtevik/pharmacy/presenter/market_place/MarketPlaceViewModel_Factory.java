/*
 * Builds MarketPlaceViewModel for Dagger from a provider of CompanyRepoImpl kept since
 * construction. Each get obtains a repository from the provider and passes it to the constructor.
 */
package com.galtevik.pharmacy.presenter.market_place;

import com.galtevik.pharmacy.data.repo.CompanyRepoImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketPlaceViewModel_Factory implements Factory<MarketPlaceViewModel> {
  private final Provider<CompanyRepoImpl> companyRepoImplProvider;

  public MarketPlaceViewModel_Factory(Provider<CompanyRepoImpl> companyRepoImplProvider) {
    this.companyRepoImplProvider = companyRepoImplProvider;
  }

  @Override
  public MarketPlaceViewModel get() {
    // A new view model is built on every call, and the repository's sharing follows the provider's
    // scope.
    return newInstance(companyRepoImplProvider.get());
  }

  public static MarketPlaceViewModel_Factory create(
      Provider<CompanyRepoImpl> companyRepoImplProvider) {
    return new MarketPlaceViewModel_Factory(companyRepoImplProvider);
  }

  public static MarketPlaceViewModel newInstance(CompanyRepoImpl companyRepoImpl) {
    return new MarketPlaceViewModel(companyRepoImpl);
  }
}
