/*
 * Builds DeliveryViewModel objects for Dagger. The factory holds a single Provider for
 * UserRepoImpl. Each get() call pulls a repository from that provider and passes it to
 * newInstance, which calls the view model's constructor.
 */
package com.galtevik.pharmacy.presenter.delivery_area;

import com.galtevik.pharmacy.data.repo.UserRepoImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryViewModel_Factory implements Factory<DeliveryViewModel> {
  private final Provider<UserRepoImpl> userRepoImplProvider;

  public DeliveryViewModel_Factory(Provider<UserRepoImpl> userRepoImplProvider) {
    this.userRepoImplProvider = userRepoImplProvider;
  }

  @Override
  public DeliveryViewModel get() {
    // A new view model is constructed on every call. Whether the repository instance is shared
    // depends on how the provider is bound.
    return newInstance(userRepoImplProvider.get());
  }

  public static DeliveryViewModel_Factory create(
      Provider<UserRepoImpl> userRepoImplProvider) {
    return new DeliveryViewModel_Factory(userRepoImplProvider);
  }

  public static DeliveryViewModel newInstance(UserRepoImpl userRepoImpl) {
    return new DeliveryViewModel(userRepoImpl);
  }
}
