/*
 * Registers PaymentViewModel in two multibindings. BindsModule puts it into a ViewModel map keyed
 * by its class name, and KeyModule adds the same name to a string set. Both use an identical
 * string, so the set entry and the map key always match.
 */
package com.galtevik.pharmacy.presenter.checkout.payment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PaymentViewModel_HiltModules {
  private PaymentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.galtevik.pharmacy.presenter.checkout.payment.PaymentViewModel")
    public abstract ViewModel binds(PaymentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.galtevik.pharmacy.presenter.checkout.payment.PaymentViewModel";
    }
  }
}
