/*
 * Opens the AppDatabase by passing a Context to LocalDataSourceModule.provideDataBase. The result
 * is the input to both DAO bindings. get() fetches the Context and goes through the null-checked
 * static method.
 */
package com.galtevik.pharmacy.di;

import android.content.Context;

import com.galtevik.pharmacy.data.local.room.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AppDatabase from LocalDataSourceModule.provideDataBase. The binding is @Singleton: the
 * component keeps one result behind DoubleCheck, while this factory is unscoped and calls the
 * module on every get().
 */
public final class LocalDataSourceModule_ProvideDataBaseFactory implements Factory<AppDatabase> {
  private final LocalDataSourceModule module;

  private final Provider<Context> contextProvider;

  public LocalDataSourceModule_ProvideDataBaseFactory(LocalDataSourceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    // Calling this factory's get() directly, bypassing whatever wraps it in the component, asks
    // the module to build another database.
    return provideDataBase(module, contextProvider.get());
  }

  public static LocalDataSourceModule_ProvideDataBaseFactory create(LocalDataSourceModule module,
      Provider<Context> contextProvider) {
    // Takes the constructor's arguments unchanged.
    return new LocalDataSourceModule_ProvideDataBaseFactory(module, contextProvider);
  }

  public static AppDatabase provideDataBase(LocalDataSourceModule instance, Context context) {
    // A null database from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideDataBase(context));
  }
}
