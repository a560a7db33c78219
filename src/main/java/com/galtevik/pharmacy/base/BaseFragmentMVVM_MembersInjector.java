/*
 * Sets the localStoreImpl field of an existing BaseFragmentMVVM, whatever its binding and view
 * model types are. injectMembers takes one value from the provider per call and hands it to the
 * static injectLocalStoreImpl. That method writes the field directly and can also be called with a
 * value already in hand.
 */
package com.galtevik.pharmacy.base;

import androidx.viewbinding.ViewBinding;

import com.galtevik.pharmacy.data.local.LocalStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragmentMVVM_MembersInjector<VB extends ViewBinding, VM extends BaseViewModel> implements MembersInjector<BaseFragmentMVVM<VB, VM>> {
  private final Provider<LocalStore> localStoreImplProvider;

  public BaseFragmentMVVM_MembersInjector(Provider<LocalStore> localStoreImplProvider) {
    this.localStoreImplProvider = localStoreImplProvider;
  }

  public static <VB extends ViewBinding, VM extends BaseViewModel> MembersInjector<BaseFragmentMVVM<VB, VM>> create(
      Provider<LocalStore> localStoreImplProvider) {
    return new BaseFragmentMVVM_MembersInjector<VB, VM>(localStoreImplProvider);
  }

  @Override
  public void injectMembers(BaseFragmentMVVM<VB, VM> instance) {
    injectLocalStoreImpl(instance, localStoreImplProvider.get());
  }

  public static <VB extends ViewBinding, VM extends BaseViewModel> void injectLocalStoreImpl(
      BaseFragmentMVVM<VB, VM> instance, LocalStore localStoreImpl) {
    instance.localStoreImpl = localStoreImpl;
  }
}
