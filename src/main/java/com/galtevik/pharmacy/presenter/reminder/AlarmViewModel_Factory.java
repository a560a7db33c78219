/*
 * Supplies AlarmViewModel objects to Dagger. get() takes a GetReminderUseCase from its provider
 * and hands it to newInstance, which runs the constructor.
 */
package com.galtevik.pharmacy.presenter.reminder;

import com.galtevik.pharmacy.domain.usecase.reminder.GetReminderUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlarmViewModel_Factory implements Factory<AlarmViewModel> {
  private final Provider<GetReminderUseCase> reminderUseCaseProvider;

  public AlarmViewModel_Factory(Provider<GetReminderUseCase> reminderUseCaseProvider) {
    this.reminderUseCaseProvider = reminderUseCaseProvider;
  }

  @Override
  public AlarmViewModel get() {
    // Builds a new view model on every get() call; nothing is cached here.
    return newInstance(reminderUseCaseProvider.get());
  }

  public static AlarmViewModel_Factory create(
      Provider<GetReminderUseCase> reminderUseCaseProvider) {
    return new AlarmViewModel_Factory(reminderUseCaseProvider);
  }

  /**
   * Static, so callers can construct the view model with a use case they have already resolved.
   */
  public static AlarmViewModel newInstance(GetReminderUseCase reminderUseCase) {
    return new AlarmViewModel(reminderUseCase);
  }
}
