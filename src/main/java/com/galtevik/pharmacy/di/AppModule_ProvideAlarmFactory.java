/*
 * Obtains an AlarmScheduler for injection: get() reads a Context from contextProvider and passes
 * it, with the stored AppModule, to the static provideAlarm, which calls the module and
 * null-checks the result.
 */
package com.galtevik.pharmacy.di;

import android.content.Context;

import com.galtevik.pharmacy.alarm.AlarmScheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AlarmScheduler from AppModule.provideAlarm. The binding is @Singleton: the component
 * keeps one result behind DoubleCheck, while this factory is unscoped and calls the module on every
 * get().
 */
public final class AppModule_ProvideAlarmFactory implements Factory<AlarmScheduler> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideAlarmFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * The Context is resolved before the module is called, so a failure there leaves the module
   * uncalled.
   */
  @Override
  public AlarmScheduler get() {
    return provideAlarm(module, contextProvider.get());
  }

  public static AppModule_ProvideAlarmFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideAlarmFactory(module, contextProvider);
  }

  /**
   * Null from the module ends in NullPointerException.
   */
  public static AlarmScheduler provideAlarm(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAlarm(context));
  }
}
