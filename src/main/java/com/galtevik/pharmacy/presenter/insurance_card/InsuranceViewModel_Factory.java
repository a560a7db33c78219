/*
 * Builds InsuranceViewModel for Dagger from a provider of UserRepoImpl stored at construction.
 * Each get pulls a repository from that provider and hands it to the view model's constructor.
 */
package com.galtevik.pharmacy.presenter.insurance_card;

import com.galtevik.pharmacy.data.repo.UserRepoImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsuranceViewModel_Factory implements Factory<InsuranceViewModel> {
  private final Provider<UserRepoImpl> userRepoImplProvider;

  public InsuranceViewModel_Factory(Provider<UserRepoImpl> userRepoImplProvider) {
    this.userRepoImplProvider = userRepoImplProvider;
  }

  @Override
  public InsuranceViewModel get() {
    return newInstance(userRepoImplProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike the shared single instance used by factories with
   * no dependencies.
   */
  public static InsuranceViewModel_Factory create(Provider<UserRepoImpl> userRepoImplProvider) {
    return new InsuranceViewModel_Factory(userRepoImplProvider);
  }

  public static InsuranceViewModel newInstance(UserRepoImpl userRepoImpl) {
    return new InsuranceViewModel(userRepoImpl);
  }
}
