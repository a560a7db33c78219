/*
 * Declares two Dagger modules that register CompanyViewModel with Hilt. BindsModule puts it into a
 * map of ViewModel bindings under its fully qualified class name. KeyModule contributes that same
 * name to a set of strings.
 */
package com.galtevik.pharmacy.presenter.insurance.fragment.companies;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CompanyViewModel_HiltModules {
  private CompanyViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.galtevik.pharmacy.presenter.insurance.fragment.companies.CompanyViewModel")
    public abstract ViewModel binds(CompanyViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.galtevik.pharmacy.presenter.insurance.fragment.companies.CompanyViewModel";
    }
  }
}
