/*
 * Fills the injectable fields of a CreateNewPrescriptionFragment from three providers kept since
 * construction. injectMembers first sets the local store through the base-fragment injector, then
 * sets the company and the image resizer through this class's static setters. It calls get() on
 * each provider for every injection. create builds the injector, and each static setter can be
 * called alone to set a single field.
 */
package com.galtevik.pharmacy.presenter.prescription;

import com.galtevik.pharmacy.base.BaseFragmentMVVM_MembersInjector;
import com.galtevik.pharmacy.data.local.LocalStore;
import com.galtevik.pharmacy.domain.model.Company;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.echodev.resizer.Resizer;

public final class CreateNewPrescriptionFragment_MembersInjector implements MembersInjector<CreateNewPrescriptionFragment> {
  private final Provider<LocalStore> localStoreImplProvider;

  private final Provider<Company> companyProvider;

  private final Provider<Resizer> resizerProvider;

  public CreateNewPrescriptionFragment_MembersInjector(
      Provider<LocalStore> localStoreImplProvider, Provider<Company> companyProvider,
      Provider<Resizer> resizerProvider) {
    this.localStoreImplProvider = localStoreImplProvider;
    this.companyProvider = companyProvider;
    this.resizerProvider = resizerProvider;
  }

  public static MembersInjector<CreateNewPrescriptionFragment> create(
      Provider<LocalStore> localStoreImplProvider, Provider<Company> companyProvider,
      Provider<Resizer> resizerProvider) {
    return new CreateNewPrescriptionFragment_MembersInjector(localStoreImplProvider, companyProvider, resizerProvider);
  }

  @Override
  public void injectMembers(CreateNewPrescriptionFragment instance) {
    // The local store is set through the base-fragment injector rather than by a setter in this
    // class.
    BaseFragmentMVVM_MembersInjector.injectLocalStoreImpl(instance, localStoreImplProvider.get());
    injectCompany(instance, companyProvider.get());
    injectResizer(instance, resizerProvider.get());
  }

  public static void injectCompany(CreateNewPrescriptionFragment instance, Company company) {
    // Direct field writes, so company and resizer cannot be private in the fragment.
    instance.company = company;
  }

  public static void injectResizer(CreateNewPrescriptionFragment instance, Resizer resizer) {
    instance.resizer = resizer;
  }
}
