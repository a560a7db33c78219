/*
 * Fills the injected fields of an InsuranceCardActivity from three providers held since
 * construction. The local store and currency go through BaseActivity_MembersInjector, and the
 * company is written straight into the activity's company field.
 */
package com.galtevik.pharmacy.presenter.insurance_card;

import com.galtevik.pharmacy.base.BaseActivity_MembersInjector;
import com.galtevik.pharmacy.data.local.LocalStore;
import com.galtevik.pharmacy.domain.model.Company;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InsuranceCardActivity_MembersInjector implements MembersInjector<InsuranceCardActivity> {
  private final Provider<LocalStore> localStoreImplProvider;

  private final Provider<String> currencyProvider;

  private final Provider<Company> companyProvider;

  public InsuranceCardActivity_MembersInjector(Provider<LocalStore> localStoreImplProvider,
      Provider<String> currencyProvider, Provider<Company> companyProvider) {
    this.localStoreImplProvider = localStoreImplProvider;
    this.currencyProvider = currencyProvider;
    this.companyProvider = companyProvider;
  }

  public static MembersInjector<InsuranceCardActivity> create(
      Provider<LocalStore> localStoreImplProvider, Provider<String> currencyProvider,
      Provider<Company> companyProvider) {
    return new InsuranceCardActivity_MembersInjector(localStoreImplProvider, currencyProvider, companyProvider);
  }

  @Override
  public void injectMembers(InsuranceCardActivity instance) {
    // Base-class fields are set first, then the activity's own field. Each provider is asked anew
    // on every injection, so whether values are shared depends on that provider's scope.
    BaseActivity_MembersInjector.injectLocalStoreImpl(instance, localStoreImplProvider.get());
    BaseActivity_MembersInjector.injectCurrency(instance, currencyProvider.get());
    injectCompany(instance, companyProvider.get());
  }

  /**
   * Static, so a caller can set the company alone without a provider. It assigns the value exactly
   * as passed.
   */
  public static void injectCompany(InsuranceCardActivity instance, Company company) {
    instance.company = company;
  }
}
