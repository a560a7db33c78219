/*
 * Builds ProfileViewModel instances for Dagger from four providers: the user repository, the auth
 * repository, the chat-token use case and the auto-start use case. The constructor only stores the
 * providers. get resolves each provider anew and hands the results to newInstance, which calls the
 * view model's constructor. The static create and newInstance let other wiring obtain the factory,
 * or build the view model from ready instances, without going through an existing factory.
 */
package com.galtevik.pharmacy.presenter.more;

import com.galtevik.pharmacy.domain.repo.AuthRepo;
import com.galtevik.pharmacy.domain.repo.UserRepo;
import com.galtevik.pharmacy.domain.usecase.app.AutoStartUseCase;
import com.galtevik.pharmacy.domain.usecase.chat.ChatTokenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<UserRepo> userRepoImplProvider;

  private final Provider<AuthRepo> authRepoProvider;

  private final Provider<ChatTokenUseCase> chatTokenUseCaseProvider;

  private final Provider<AutoStartUseCase> autoStartUseCaseProvider;

  public ProfileViewModel_Factory(Provider<UserRepo> userRepoImplProvider,
      Provider<AuthRepo> authRepoProvider, Provider<ChatTokenUseCase> chatTokenUseCaseProvider,
      Provider<AutoStartUseCase> autoStartUseCaseProvider) {
    this.userRepoImplProvider = userRepoImplProvider;
    this.authRepoProvider = authRepoProvider;
    this.chatTokenUseCaseProvider = chatTokenUseCaseProvider;
    this.autoStartUseCaseProvider = autoStartUseCaseProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Providers are read in constructor-parameter order, and nothing is cached, so each call to
    // get returns a new view model.
    return newInstance(userRepoImplProvider.get(), authRepoProvider.get(), chatTokenUseCaseProvider.get(), autoStartUseCaseProvider.get());
  }

  public static ProfileViewModel_Factory create(Provider<UserRepo> userRepoImplProvider,
      Provider<AuthRepo> authRepoProvider, Provider<ChatTokenUseCase> chatTokenUseCaseProvider,
      Provider<AutoStartUseCase> autoStartUseCaseProvider) {
    return new ProfileViewModel_Factory(userRepoImplProvider, authRepoProvider, chatTokenUseCaseProvider, autoStartUseCaseProvider);
  }

  /**
   * Takes already-resolved dependencies, so callers that hold instances rather than providers can
   * build the view model directly.
   */
  public static ProfileViewModel newInstance(UserRepo userRepoImpl, AuthRepo authRepo,
      ChatTokenUseCase chatTokenUseCase, AutoStartUseCase autoStartUseCase) {
    return new ProfileViewModel(userRepoImpl, authRepo, chatTokenUseCase, autoStartUseCase);
  }
}
