/*
 * Wraps KeyModule.provide as a Dagger String factory backed by one shared, stateless instance.
 */
package com.galtevik.pharmacy.presenter.reminder.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReminderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Always returns the same instance.
   */
  public static ReminderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws if KeyModule.provide returns null.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ReminderViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder builds the instance lazily, on the first access through create().
   */
  private static final class InstanceHolder {
    private static final ReminderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReminderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
