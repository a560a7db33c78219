/*
 * Hooks CreateReminderViewModel into Hilt's view model lookup. BindsModule maps the class name to
 * the instance as a ViewModel, and KeyModule adds the same name to a string set.
 */
package com.galtevik.pharmacy.presenter.reminder.create;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreateReminderViewModel_HiltModules {
  private CreateReminderViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as ViewModel, keyed by its class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.galtevik.pharmacy.presenter.reminder.create.CreateReminderViewModel")
    public abstract ViewModel binds(CreateReminderViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the same text as the StringKey above, so both bindings refer to one class.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.galtevik.pharmacy.presenter.reminder.create.CreateReminderViewModel";
    }
  }
}
