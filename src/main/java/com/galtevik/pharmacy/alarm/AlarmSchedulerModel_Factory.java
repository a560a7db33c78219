/*
 * Builds AlarmSchedulerModel instances for dependency injection. get asks the stored Context
 * provider for a value on each call and passes it to newInstance. create lets callers wire the
 * factory, and newInstance builds a model directly from a Context already in hand.
 */
package com.galtevik.pharmacy.alarm;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlarmSchedulerModel_Factory implements Factory<AlarmSchedulerModel> {
  private final Provider<Context> contextProvider;

  public AlarmSchedulerModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AlarmSchedulerModel get() {
    return newInstance(contextProvider.get());
  }

  public static AlarmSchedulerModel_Factory create(Provider<Context> contextProvider) {
    return new AlarmSchedulerModel_Factory(contextProvider);
  }

  public static AlarmSchedulerModel newInstance(Context context) {
    return new AlarmSchedulerModel(context);
  }
}
