/*
 * Fills the localStoreImpl and currency fields of an existing BaseActivity from two providers.
 * injectMembers reads each provider once per call, the store first and then the currency. It
 * writes the values straight into the fields, so those fields must be reachable from this package.
 * The static inject methods each set one field and can be used without a provider.
 */
package com.galtevik.pharmacy.base;

import androidx.viewbinding.ViewBinding;

import com.galtevik.pharmacy.data.local.LocalStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector<VB extends ViewBinding> implements MembersInjector<BaseActivity<VB>> {
  private final Provider<LocalStore> localStoreImplProvider;

  /**
   * Supplies the String that is written into the activity's currency field.
   */
  private final Provider<String> currencyProvider;

  public BaseActivity_MembersInjector(Provider<LocalStore> localStoreImplProvider,
      Provider<String> currencyProvider) {
    this.localStoreImplProvider = localStoreImplProvider;
    this.currencyProvider = currencyProvider;
  }

  public static <VB extends ViewBinding> MembersInjector<BaseActivity<VB>> create(
      Provider<LocalStore> localStoreImplProvider, Provider<String> currencyProvider) {
    return new BaseActivity_MembersInjector<VB>(localStoreImplProvider, currencyProvider);
  }

  @Override
  public void injectMembers(BaseActivity<VB> instance) {
    injectLocalStoreImpl(instance, localStoreImplProvider.get());
    injectCurrency(instance, currencyProvider.get());
  }

  public static <VB extends ViewBinding> void injectLocalStoreImpl(BaseActivity<VB> instance,
      LocalStore localStoreImpl) {
    instance.localStoreImpl = localStoreImpl;
  }

  public static <VB extends ViewBinding> void injectCurrency(BaseActivity<VB> instance,
      String currency) {
    instance.currency = currency;
  }
}
