/*
 * Registers PageViewModel with Hilt's view model lookup. KeyModule contributes the class name to a
 * set of keys, and BindsModule binds the view model into a map under the same string, so both
 * strings must match exactly.
 */
package com.galtevik.pharmacy.presenter.page;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PageViewModel_HiltModules {
  private PageViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.galtevik.pharmacy.presenter.page.PageViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.galtevik.pharmacy.presenter.page.PageViewModel")
    public abstract ViewModel binds(PageViewModel vm);
  }
}
