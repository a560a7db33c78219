/*
 * Exposes KeyModule.provide as a Dagger Factory of String, with one shared, stateless instance for
 * all callers.
 */
package com.galtevik.pharmacy.presenter.reminder.create;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateReminderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the shared instance instead of allocating a new factory.
   */
  public static CreateReminderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Fails with an exception if KeyModule.provide returns null.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreateReminderViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the instance until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final CreateReminderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateReminderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
