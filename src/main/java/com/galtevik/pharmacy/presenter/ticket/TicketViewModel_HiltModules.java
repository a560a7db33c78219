/*
 * Registers TicketViewModel with Dagger in two ways. BindsModule adds it to a map of ViewModel
 * keyed by its fully qualified class name, and KeyModule adds that same name to a set of strings.
 */
package com.galtevik.pharmacy.presenter.ticket;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TicketViewModel_HiltModules {
  private TicketViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.galtevik.pharmacy.presenter.ticket.TicketViewModel")
    public abstract ViewModel binds(TicketViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This is the same text as the @StringKey above, which ties the set entry to the map entry.
      return "com.galtevik.pharmacy.presenter.ticket.TicketViewModel";
    }
  }
}
