/*
 * Registers MessengerViewModel with Hilt. BindsModule adds the instance to a map of ViewModel
 * under its fully qualified class name, and KeyModule contributes that same name to a set of
 * strings.
 */
package com.galtevik.pharmacy.presenter.chat.messanger;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MessengerViewModel_HiltModules {
  private MessengerViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.galtevik.pharmacy.presenter.chat.messanger.MessengerViewModel")
    public abstract ViewModel binds(MessengerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Identical to the StringKey on binds, so the set entry and the map key refer to the same
      // view model.
      return "com.galtevik.pharmacy.presenter.chat.messanger.MessengerViewModel";
    }
  }
}
