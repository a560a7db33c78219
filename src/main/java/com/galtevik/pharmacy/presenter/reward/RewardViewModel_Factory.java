/*
 * Supplies RewardViewModel instances to Dagger from a single UserRepoImpl provider. Each get()
 * call asks that provider for a repository and passes it to newInstance, which calls the
 * constructor directly. create() only wraps a provider in a new factory.
 */
package com.galtevik.pharmacy.presenter.reward;

import com.galtevik.pharmacy.data.repo.UserRepoImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardViewModel_Factory implements Factory<RewardViewModel> {
  private final Provider<UserRepoImpl> userRepoImplProvider;

  public RewardViewModel_Factory(Provider<UserRepoImpl> userRepoImplProvider) {
    this.userRepoImplProvider = userRepoImplProvider;
  }

  @Override
  public RewardViewModel get() {
    return newInstance(userRepoImplProvider.get());
  }

  public static RewardViewModel_Factory create(Provider<UserRepoImpl> userRepoImplProvider) {
    return new RewardViewModel_Factory(userRepoImplProvider);
  }

  public static RewardViewModel newInstance(UserRepoImpl userRepoImpl) {
    return new RewardViewModel(userRepoImpl);
  }
}
