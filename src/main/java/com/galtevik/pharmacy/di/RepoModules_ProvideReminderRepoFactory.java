/*
 * Wraps RepoModules.provideReminderRepo as a Dagger Factory. get() resolves a ReminderDao and an
 * AlarmScheduler and delegates to the static provideReminderRepo, so the reminder repo is built
 * over both the DAO and the scheduler.
 */
package com.galtevik.pharmacy.di;

import com.galtevik.pharmacy.alarm.AlarmScheduler;
import com.galtevik.pharmacy.data.local.room.ReminderDao;
import com.galtevik.pharmacy.domain.repo.ReminderRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ReminderRepo from RepoModules.provideReminderRepo. The binding is unscoped, so every
 * get() and every static call asks the module for a new value.
 */
public final class RepoModules_ProvideReminderRepoFactory implements Factory<ReminderRepo> {
  private final RepoModules module;

  private final Provider<ReminderDao> reminderDaoProvider;

  private final Provider<AlarmScheduler> alarmSchedulerProvider;

  public RepoModules_ProvideReminderRepoFactory(RepoModules module,
      Provider<ReminderDao> reminderDaoProvider, Provider<AlarmScheduler> alarmSchedulerProvider) {
    this.module = module;
    this.reminderDaoProvider = reminderDaoProvider;
    this.alarmSchedulerProvider = alarmSchedulerProvider;
  }

  @Override
  public ReminderRepo get() {
    // Each get() asks both providers again, so a new ReminderRepo shares the DAO or the scheduler
    // with earlier ones only if those bindings are scoped.
    return provideReminderRepo(module, reminderDaoProvider.get(), alarmSchedulerProvider.get());
  }

  public static RepoModules_ProvideReminderRepoFactory create(RepoModules module,
      Provider<ReminderDao> reminderDaoProvider, Provider<AlarmScheduler> alarmSchedulerProvider) {
    return new RepoModules_ProvideReminderRepoFactory(module, reminderDaoProvider, alarmSchedulerProvider);
  }

  public static ReminderRepo provideReminderRepo(RepoModules instance, ReminderDao reminderDao,
      AlarmScheduler alarmScheduler) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, since
    // the binding is not nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideReminderRepo(reminderDao, alarmScheduler));
  }
}
