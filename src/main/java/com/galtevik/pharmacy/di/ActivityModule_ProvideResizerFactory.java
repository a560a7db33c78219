/*
 * Obtains a Resizer for injection: get() reads a Context from contextProvider and hands it, with
 * the stored ActivityModule, to the static provideResizer, which calls the module and null-checks
 * the result.
 */
package com.galtevik.pharmacy.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.echodev.resizer.Resizer;

/**
 * Supplies Resizer from ActivityModule.provideResizer. The binding is unscoped, so every get() and
 * every static call asks the module for a new value.
 */
public final class ActivityModule_ProvideResizerFactory implements Factory<Resizer> {
  private final ActivityModule module;

  private final Provider<Context> contextProvider;

  public ActivityModule_ProvideResizerFactory(ActivityModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * A new Context lookup happens on every call, and nothing from an earlier call is reused.
   */
  @Override
  public Resizer get() {
    return provideResizer(module, contextProvider.get());
  }

  public static ActivityModule_ProvideResizerFactory create(ActivityModule module,
      Provider<Context> contextProvider) {
    return new ActivityModule_ProvideResizerFactory(module, contextProvider);
  }

  /**
   * Usable without a factory instance. A null from the module raises NullPointerException instead
   * of being injected.
   */
  public static Resizer provideResizer(ActivityModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideResizer(context));
  }
}
