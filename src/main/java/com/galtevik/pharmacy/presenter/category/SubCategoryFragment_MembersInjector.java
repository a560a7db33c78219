/*
 * Fills the injectable fields of a SubCategoryFragment. injectMembers takes a LocalStore and a
 * Logger from the two providers. It hands the store to the BaseFragmentMVVM injector for the
 * inherited field and writes the logger field of this class directly.
 */
package com.galtevik.pharmacy.presenter.category;

import com.galtevik.pharmacy.base.BaseFragmentMVVM_MembersInjector;
import com.galtevik.pharmacy.common.logger.Logger;
import com.galtevik.pharmacy.data.local.LocalStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubCategoryFragment_MembersInjector implements MembersInjector<SubCategoryFragment> {
  private final Provider<LocalStore> localStoreImplProvider;

  private final Provider<Logger> loggerProvider;

  public SubCategoryFragment_MembersInjector(Provider<LocalStore> localStoreImplProvider,
      Provider<Logger> loggerProvider) {
    this.localStoreImplProvider = localStoreImplProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<SubCategoryFragment> create(
      Provider<LocalStore> localStoreImplProvider, Provider<Logger> loggerProvider) {
    return new SubCategoryFragment_MembersInjector(localStoreImplProvider, loggerProvider);
  }

  @Override
  public void injectMembers(SubCategoryFragment instance) {
    // The inherited store field is set first, through the base class's own static injector, and
    // only then is the subclass's logger set.
    BaseFragmentMVVM_MembersInjector.injectLocalStoreImpl(instance, localStoreImplProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  /**
   * Static, so it can be called without an injector instance. It assigns the given logger as is,
   * null included, to the fragment's package-visible field.
   */
  public static void injectLogger(SubCategoryFragment instance, Logger logger) {
    instance.logger = logger;
  }
}
