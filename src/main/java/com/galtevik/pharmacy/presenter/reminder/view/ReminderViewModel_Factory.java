/*
 * Creates ReminderViewModel objects for Dagger from two providers, one for GetReminderUseCase and
 * one for UpdateReminderUseCase. create stores the providers, and get() resolves both and passes
 * them to newInstance, which calls the two-argument constructor. The factory holds no other state.
 */
package com.galtevik.pharmacy.presenter.reminder.view;

import com.galtevik.pharmacy.domain.usecase.reminder.GetReminderUseCase;
import com.galtevik.pharmacy.domain.usecase.reminder.UpdateReminderUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReminderViewModel_Factory implements Factory<ReminderViewModel> {
  private final Provider<GetReminderUseCase> getReminderUseCaseProvider;

  private final Provider<UpdateReminderUseCase> updateReminderUseCaseProvider;

  public ReminderViewModel_Factory(Provider<GetReminderUseCase> getReminderUseCaseProvider,
      Provider<UpdateReminderUseCase> updateReminderUseCaseProvider) {
    this.getReminderUseCaseProvider = getReminderUseCaseProvider;
    this.updateReminderUseCaseProvider = updateReminderUseCaseProvider;
  }

  @Override
  public ReminderViewModel get() {
    // Resolves both providers in declaration order, the get use case first, each time a view model
    // is requested.
    return newInstance(getReminderUseCaseProvider.get(), updateReminderUseCaseProvider.get());
  }

  public static ReminderViewModel_Factory create(
      Provider<GetReminderUseCase> getReminderUseCaseProvider,
      Provider<UpdateReminderUseCase> updateReminderUseCaseProvider) {
    return new ReminderViewModel_Factory(getReminderUseCaseProvider, updateReminderUseCaseProvider);
  }

  /**
   * Parameter order must stay get, then update, to match the constructor call below.
   */
  public static ReminderViewModel newInstance(GetReminderUseCase getReminderUseCase,
      UpdateReminderUseCase updateReminderUseCase) {
    return new ReminderViewModel(getReminderUseCase, updateReminderUseCase);
  }
}
