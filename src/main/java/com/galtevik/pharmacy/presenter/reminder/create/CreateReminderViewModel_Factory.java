/*
 * Gives Dagger a way to build CreateReminderViewModel. The factory keeps a provider of
 * CreateReminderUseCase, and each get() call resolves that provider and passes the result to
 * newInstance.
 */
package com.galtevik.pharmacy.presenter.reminder.create;

import com.galtevik.pharmacy.domain.usecase.reminder.CreateReminderUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateReminderViewModel_Factory implements Factory<CreateReminderViewModel> {
  private final Provider<CreateReminderUseCase> createReminderUseCaseProvider;

  public CreateReminderViewModel_Factory(
      Provider<CreateReminderUseCase> createReminderUseCaseProvider) {
    this.createReminderUseCaseProvider = createReminderUseCaseProvider;
  }

  @Override
  public CreateReminderViewModel get() {
    // Fetches the use case only when a view model is requested, not when the factory is created.
    return newInstance(createReminderUseCaseProvider.get());
  }

  public static CreateReminderViewModel_Factory create(
      Provider<CreateReminderUseCase> createReminderUseCaseProvider) {
    return new CreateReminderViewModel_Factory(createReminderUseCaseProvider);
  }

  /**
   * Calls the constructor directly and needs no provider.
   */
  public static CreateReminderViewModel newInstance(CreateReminderUseCase createReminderUseCase) {
    return new CreateReminderViewModel(createReminderUseCase);
  }
}
