/*
 * Derives a SearchDao from an AppDatabase through LocalDataSourceModule.provideTrackingDao, so
 * each request first resolves the database binding. The method is named provideTrackingDao, but
 * code that injects it must ask for SearchDao, the type this factory produces.
 */
package com.galtevik.pharmacy.di;

import com.galtevik.pharmacy.data.local.room.AppDatabase;
import com.galtevik.pharmacy.data.local.room.SearchDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SearchDao from LocalDataSourceModule.provideTrackingDao. The binding is @Singleton: the
 * component keeps one result behind DoubleCheck, while this factory is unscoped and calls the
 * module on every get().
 */
public final class LocalDataSourceModule_ProvideTrackingDaoFactory implements Factory<SearchDao> {
  private final LocalDataSourceModule module;

  /**
   * Supplies the database on every get(); the DAO is tied to whichever AppDatabase this Provider
   * returns.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public LocalDataSourceModule_ProvideTrackingDaoFactory(LocalDataSourceModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public SearchDao get() {
    // The database is resolved before the module is invoked; a failure there skips
    // provideTrackingDao.
    return provideTrackingDao(module, appDatabaseProvider.get());
  }

  public static LocalDataSourceModule_ProvideTrackingDaoFactory create(LocalDataSourceModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new LocalDataSourceModule_ProvideTrackingDaoFactory(module, appDatabaseProvider);
  }

  public static SearchDao provideTrackingDao(LocalDataSourceModule instance,
      AppDatabase appDatabase) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTrackingDao(appDatabase));
  }
}
