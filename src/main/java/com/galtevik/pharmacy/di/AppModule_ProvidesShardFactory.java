/*
 * Assembles a LocalStore from SharedPreferences and Gson via AppModule.providesShard. Both inputs
 * are bindings in their own right, so a get() here first pulls on the SharedPreferences binding,
 * which itself needs a Context, and on the Gson binding before the module runs.
 */
package com.galtevik.pharmacy.di;

import android.content.SharedPreferences;

import com.galtevik.pharmacy.data.local.LocalStore;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies LocalStore from AppModule.providesShard. The binding is @Singleton: the component keeps
 * one result behind DoubleCheck, while this factory is unscoped and calls the module on every
 * get().
 */
public final class AppModule_ProvidesShardFactory implements Factory<LocalStore> {
  private final AppModule module;

  /**
   * Its value comes from the SharedPreferences binding, so obtaining a LocalStore indirectly
   * requires a Context as well.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  public AppModule_ProvidesShardFactory(AppModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public LocalStore get() {
    // Left-to-right argument evaluation resolves SharedPreferences before Gson; an exception from
    // either leaves providesShard uncalled.
    return providesShard(module, sharedPreferencesProvider.get(), gsonProvider.get());
  }

  public static AppModule_ProvidesShardFactory create(AppModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    // Takes exactly the constructor's arguments and adds no checks of its own.
    return new AppModule_ProvidesShardFactory(module, sharedPreferencesProvider, gsonProvider);
  }

  public static LocalStore providesShard(AppModule instance, SharedPreferences sharedPreferences,
      Gson gson) {
    // A null from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesShard(sharedPreferences, gson));
  }
}
