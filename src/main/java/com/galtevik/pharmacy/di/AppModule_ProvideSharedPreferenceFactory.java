/*
 * Turns a Context into SharedPreferences through AppModule.provideSharedPreference. get() takes
 * the Context from its Provider and passes it to the static method, which a caller already holding
 * a Context can also call directly.
 */
package com.galtevik.pharmacy.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SharedPreferences from AppModule.provideSharedPreference. The binding is @Singleton: the
 * component keeps one result behind DoubleCheck, while this factory is unscoped and calls the
 * module on every get().
 */
public final class AppModule_ProvideSharedPreferenceFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideSharedPreferenceFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Context is looked up on each call, so a Provider that throws here stops the module from
    // running at all.
    return provideSharedPreference(module, contextProvider.get());
  }

  public static AppModule_ProvideSharedPreferenceFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideSharedPreferenceFactory(module, contextProvider);
  }

  public static SharedPreferences provideSharedPreference(AppModule instance, Context context) {
    // A null from the module surfaces at once as a NullPointerException rather than as a null
    // SharedPreferences further on.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreference(context));
  }
}
