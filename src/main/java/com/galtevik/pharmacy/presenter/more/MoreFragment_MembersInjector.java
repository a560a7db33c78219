/*
 * Fills a MoreFragment's injected fields from Dagger providers. injectMembers first sets the
 * inherited local store through the base-fragment injector, then the company field. Each call asks
 * the providers for values again, so whether fragments share one LocalStore or Company depends on
 * how those types are scoped where they are bound.
 */
package com.galtevik.pharmacy.presenter.more;

import com.galtevik.pharmacy.base.BaseFragmentMVVM_MembersInjector;
import com.galtevik.pharmacy.data.local.LocalStore;
import com.galtevik.pharmacy.domain.model.Company;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreFragment_MembersInjector implements MembersInjector<MoreFragment> {
  private final Provider<LocalStore> localStoreImplProvider;

  private final Provider<Company> companyProvider;

  public MoreFragment_MembersInjector(Provider<LocalStore> localStoreImplProvider,
      Provider<Company> companyProvider) {
    this.localStoreImplProvider = localStoreImplProvider;
    this.companyProvider = companyProvider;
  }

  public static MembersInjector<MoreFragment> create(Provider<LocalStore> localStoreImplProvider,
      Provider<Company> companyProvider) {
    return new MoreFragment_MembersInjector(localStoreImplProvider, companyProvider);
  }

  @Override
  public void injectMembers(MoreFragment instance) {
    BaseFragmentMVVM_MembersInjector.injectLocalStoreImpl(instance, localStoreImplProvider.get());
    injectCompany(instance, companyProvider.get());
  }

  /**
   * Assigns the field directly, so the company field cannot be private, and a null company is
   * stored without any check.
   */
  public static void injectCompany(MoreFragment instance, Company company) {
    instance.company = company;
  }
}
