/*
 * Obtains a SliderAdapter for injection. It needs only the stored AdapterModule, so get() goes
 * straight to the static provideSliderAdapter, which calls the module and null-checks the result.
 */
package com.galtevik.pharmacy.di;

import com.galtevik.pharmacy.presenter.home.list.SliderAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies SliderAdapter from AdapterModule.provideSliderAdapter. The binding is unscoped, so every
 * get() and every static call asks the module for a new value.
 */
public final class AdapterModule_ProvideSliderAdapterFactory implements Factory<SliderAdapter> {
  private final AdapterModule module;

  public AdapterModule_ProvideSliderAdapterFactory(AdapterModule module) {
    this.module = module;
  }

  @Override
  public SliderAdapter get() {
    return provideSliderAdapter(module);
  }

  public static AdapterModule_ProvideSliderAdapterFactory create(AdapterModule module) {
    return new AdapterModule_ProvideSliderAdapterFactory(module);
  }

  /**
   * No provider arguments exist here, so the module method alone decides which adapter is
   * returned. A null return throws NullPointerException.
   */
  public static SliderAdapter provideSliderAdapter(AdapterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSliderAdapter());
  }
}
