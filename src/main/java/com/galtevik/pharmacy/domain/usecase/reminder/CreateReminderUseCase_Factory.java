/*
 * Supplies CreateReminderUseCase objects to Dagger from a held Provider of ReminderRepo. get() and
 * the static newInstance build the object the same way.
 */
package com.galtevik.pharmacy.domain.usecase.reminder;

import com.galtevik.pharmacy.domain.repo.ReminderRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateReminderUseCase_Factory implements Factory<CreateReminderUseCase> {
  private final Provider<ReminderRepo> reminderRepoProvider;

  public CreateReminderUseCase_Factory(Provider<ReminderRepo> reminderRepoProvider) {
    this.reminderRepoProvider = reminderRepoProvider;
  }

  @Override
  public CreateReminderUseCase get() {
    // The repository is fetched from the provider on every call, so each get() returns a new use
    // case around whichever repository instance the provider hands back.
    return newInstance(reminderRepoProvider.get());
  }

  public static CreateReminderUseCase_Factory create(
      Provider<ReminderRepo> reminderRepoProvider) {
    return new CreateReminderUseCase_Factory(reminderRepoProvider);
  }

  public static CreateReminderUseCase newInstance(ReminderRepo reminderRepo) {
    return new CreateReminderUseCase(reminderRepo);
  }
}
