/*
 * Supplies GetReminderUseCase objects to Dagger, built from whatever ReminderRepo a held Provider
 * yields at call time.
 */
package com.galtevik.pharmacy.domain.usecase.reminder;

import com.galtevik.pharmacy.domain.repo.ReminderRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetReminderUseCase_Factory implements Factory<GetReminderUseCase> {
  private final Provider<ReminderRepo> reminderRepoProvider;

  public GetReminderUseCase_Factory(Provider<ReminderRepo> reminderRepoProvider) {
    this.reminderRepoProvider = reminderRepoProvider;
  }

  @Override
  public GetReminderUseCase get() {
    // Each call constructs a fresh use case. Whether the repository is shared across them depends
    // on how the provider was bound, since this factory caches nothing.
    return newInstance(reminderRepoProvider.get());
  }

  public static GetReminderUseCase_Factory create(Provider<ReminderRepo> reminderRepoProvider) {
    return new GetReminderUseCase_Factory(reminderRepoProvider);
  }

  public static GetReminderUseCase newInstance(ReminderRepo reminderRepo) {
    return new GetReminderUseCase(reminderRepo);
  }
}
