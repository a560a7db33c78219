/*
 * Derives a ReminderDao from an AppDatabase through LocalDataSourceModule.provideReminderDao.
 * Getting one therefore first resolves the database binding and, through it, a Context.
 */
package com.galtevik.pharmacy.di;

import com.galtevik.pharmacy.data.local.room.AppDatabase;
import com.galtevik.pharmacy.data.local.room.ReminderDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ReminderDao from LocalDataSourceModule.provideReminderDao. The binding is @Singleton:
 * the component keeps one result behind DoubleCheck, while this factory is unscoped and calls the
 * module on every get().
 */
public final class LocalDataSourceModule_ProvideReminderDaoFactory implements Factory<ReminderDao> {
  private final LocalDataSourceModule module;

  /**
   * Supplies the database on each get(); the DAO shares whatever database instance this Provider
   * hands out.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public LocalDataSourceModule_ProvideReminderDaoFactory(LocalDataSourceModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ReminderDao get() {
    // The database is fetched before the module runs, on every call.
    return provideReminderDao(module, appDatabaseProvider.get());
  }

  public static LocalDataSourceModule_ProvideReminderDaoFactory create(LocalDataSourceModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new LocalDataSourceModule_ProvideReminderDaoFactory(module, appDatabaseProvider);
  }

  public static ReminderDao provideReminderDao(LocalDataSourceModule instance,
      AppDatabase appDatabase) {
    // Rejects a null DAO with NullPointerException. The static form lets a caller that already
    // holds an AppDatabase skip the Provider.
    return Preconditions.checkNotNullFromProvides(instance.provideReminderDao(appDatabase));
  }
}
