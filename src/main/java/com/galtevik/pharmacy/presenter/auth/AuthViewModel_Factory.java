/*
 * Builds AuthViewModel instances for dependency injection by pulling each of five dependencies
 * from its own Provider and passing them to the AuthViewModel constructor. The providers are
 * captured once, at construction. get() resolves all five afresh on every call and returns a new
 * view model each time. create() is the static entry point used to wire the factory, while
 * newInstance() lets a caller that already holds the dependencies build the view model directly.
 */
package com.galtevik.pharmacy.presenter.auth;

import com.galtevik.pharmacy.domain.repo.AuthRepo;
import com.galtevik.pharmacy.domain.repo.UserRepo;
import com.galtevik.pharmacy.domain.usecase.auth.LoginUseCase;
import com.galtevik.pharmacy.domain.usecase.auth.RegisteringUseCase;
import com.galtevik.pharmacy.domain.usecase.auth.UserDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthViewModel_Factory implements Factory<AuthViewModel> {
  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<UserRepo> userRepoImplProvider;

  private final Provider<AuthRepo> authRepoProvider;

  private final Provider<RegisteringUseCase> registrationUseCaseProvider;

  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  public AuthViewModel_Factory(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<UserRepo> userRepoImplProvider, Provider<AuthRepo> authRepoProvider,
      Provider<RegisteringUseCase> registrationUseCaseProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.userRepoImplProvider = userRepoImplProvider;
    this.authRepoProvider = authRepoProvider;
    this.registrationUseCaseProvider = registrationUseCaseProvider;
    this.userDataUseCaseProvider = userDataUseCaseProvider;
  }

  @Override
  public AuthViewModel get() {
    // The provider order here must match the constructor's parameter order: login, user repo, auth
    // repo, registering, then user data.
    return newInstance(loginUseCaseProvider.get(), userRepoImplProvider.get(), authRepoProvider.get(), registrationUseCaseProvider.get(), userDataUseCaseProvider.get());
  }

  public static AuthViewModel_Factory create(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<UserRepo> userRepoImplProvider, Provider<AuthRepo> authRepoProvider,
      Provider<RegisteringUseCase> registrationUseCaseProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider) {
    return new AuthViewModel_Factory(loginUseCaseProvider, userRepoImplProvider, authRepoProvider, registrationUseCaseProvider, userDataUseCaseProvider);
  }

  /**
   * Calls the constructor directly with no provider lookup, so no argument is checked for null
   * here.
   */
  public static AuthViewModel newInstance(LoginUseCase loginUseCase, UserRepo userRepoImpl,
      AuthRepo authRepo, RegisteringUseCase registrationUseCase,
      UserDataUseCase userDataUseCase) {
    return new AuthViewModel(loginUseCase, userRepoImpl, authRepo, registrationUseCase, userDataUseCase);
  }
}
