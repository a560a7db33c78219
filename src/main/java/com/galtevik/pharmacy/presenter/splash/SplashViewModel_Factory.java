/*
 * Supplies SplashViewModel instances to Dagger from five providers: company details, guest, auth
 * and user data use cases, plus a user repository. Each get() call reads every provider once, left
 * to right, and hands the values to newInstance, which invokes the constructor. create() just
 * stores the providers, so nothing is resolved until get() is called.
 */
package com.galtevik.pharmacy.presenter.splash;

import com.galtevik.pharmacy.domain.repo.UserRepo;
import com.galtevik.pharmacy.domain.usecase.auth.AuthUseCase;
import com.galtevik.pharmacy.domain.usecase.auth.GuestUseCase;
import com.galtevik.pharmacy.domain.usecase.auth.UserDataUseCase;
import com.galtevik.pharmacy.domain.usecase.company.CompanyDetailsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<CompanyDetailsUseCase> companyDetailsUseCaseProvider;

  private final Provider<GuestUseCase> guestUseCaseProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  /**
   * This provider is typed as the UserRepo interface, so whatever binding the component has for
   * UserRepo is what reaches the view model.
   */
  private final Provider<UserRepo> userRepoImplProvider;

  public SplashViewModel_Factory(Provider<CompanyDetailsUseCase> companyDetailsUseCaseProvider,
      Provider<GuestUseCase> guestUseCaseProvider, Provider<AuthUseCase> authUseCaseProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider, Provider<UserRepo> userRepoImplProvider) {
    this.companyDetailsUseCaseProvider = companyDetailsUseCaseProvider;
    this.guestUseCaseProvider = guestUseCaseProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.userDataUseCaseProvider = userDataUseCaseProvider;
    this.userRepoImplProvider = userRepoImplProvider;
  }

  @Override
  public SplashViewModel get() {
    // The argument order must stay aligned with the SplashViewModel constructor's parameters,
    // which newInstance repeats in the same sequence.
    return newInstance(companyDetailsUseCaseProvider.get(), guestUseCaseProvider.get(), authUseCaseProvider.get(), userDataUseCaseProvider.get(), userRepoImplProvider.get());
  }

  public static SplashViewModel_Factory create(
      Provider<CompanyDetailsUseCase> companyDetailsUseCaseProvider,
      Provider<GuestUseCase> guestUseCaseProvider, Provider<AuthUseCase> authUseCaseProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<UserRepo> userRepoImplProvider) {
    return new SplashViewModel_Factory(companyDetailsUseCaseProvider, guestUseCaseProvider, authUseCaseProvider, userDataUseCaseProvider, userRepoImplProvider);
  }

  /**
   * Builds the view model from dependencies the caller has already resolved, bypassing the
   * providers entirely.
   */
  public static SplashViewModel newInstance(CompanyDetailsUseCase companyDetailsUseCase,
      GuestUseCase guestUseCase, AuthUseCase authUseCase, UserDataUseCase userDataUseCase,
      UserRepo userRepoImpl) {
    return new SplashViewModel(companyDetailsUseCase, guestUseCase, authUseCase, userDataUseCase, userRepoImpl);
  }
}
