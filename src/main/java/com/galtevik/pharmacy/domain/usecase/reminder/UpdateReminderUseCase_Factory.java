/*
 * Supplies UpdateReminderUseCase objects to Dagger by pairing a stored Provider of ReminderRepo
 * with a static constructor helper.
 */
package com.galtevik.pharmacy.domain.usecase.reminder;

import com.galtevik.pharmacy.domain.repo.ReminderRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateReminderUseCase_Factory implements Factory<UpdateReminderUseCase> {
  private final Provider<ReminderRepo> reminderRepoProvider;

  public UpdateReminderUseCase_Factory(Provider<ReminderRepo> reminderRepoProvider) {
    this.reminderRepoProvider = reminderRepoProvider;
  }

  @Override
  public UpdateReminderUseCase get() {
    return newInstance(reminderRepoProvider.get());
  }

  /**
   * create() and the public constructor do the same thing: both only keep the provider, which is
   * not called until get() runs, so any failure to supply a repository shows up there rather than
   * here.
   */
  public static UpdateReminderUseCase_Factory create(
      Provider<ReminderRepo> reminderRepoProvider) {
    return new UpdateReminderUseCase_Factory(reminderRepoProvider);
  }

  public static UpdateReminderUseCase newInstance(ReminderRepo reminderRepo) {
    return new UpdateReminderUseCase(reminderRepo);
  }
}
