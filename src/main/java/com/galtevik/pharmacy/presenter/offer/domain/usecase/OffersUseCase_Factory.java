/*
 * Supplies OffersUseCase instances to Dagger from a HomeRepo provider. create() only wraps the
 * provider without resolving it, and get() resolves it on each call and delegates to newInstance.
 */
package com.galtevik.pharmacy.presenter.offer.domain.usecase;

import com.galtevik.pharmacy.domain.repo.HomeRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OffersUseCase_Factory implements Factory<OffersUseCase> {
  private final Provider<HomeRepo> homeRepoProvider;

  public OffersUseCase_Factory(Provider<HomeRepo> homeRepoProvider) {
    this.homeRepoProvider = homeRepoProvider;
  }

  @Override
  public OffersUseCase get() {
    return newInstance(homeRepoProvider.get());
  }

  public static OffersUseCase_Factory create(Provider<HomeRepo> homeRepoProvider) {
    return new OffersUseCase_Factory(homeRepoProvider);
  }

  /**
   * Callers that already hold a HomeRepo can build the use case here without any provider.
   */
  public static OffersUseCase newInstance(HomeRepo homeRepo) {
    return new OffersUseCase(homeRepo);
  }
}
