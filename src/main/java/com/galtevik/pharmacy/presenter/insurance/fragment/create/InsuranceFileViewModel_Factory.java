/*
 * Builds InsuranceFileViewModel instances for Dagger from three providers: CreateInsuranceUseCase,
 * MySavedInsuranceFileUseCase and DeleteInsuranceFileUseCase. Each get() takes one value from each
 * provider in that order and passes them to newInstance, which calls the constructor with the same
 * order. The static create method wraps the three providers in a new factory without calling any
 * of them.
 */
package com.galtevik.pharmacy.presenter.insurance.fragment.create;

import com.galtevik.pharmacy.presenter.insurance.domain.usecase.CreateInsuranceUseCase;
import com.galtevik.pharmacy.presenter.insurance.domain.usecase.DeleteInsuranceFileUseCase;
import com.galtevik.pharmacy.presenter.insurance.domain.usecase.MySavedInsuranceFileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsuranceFileViewModel_Factory implements Factory<InsuranceFileViewModel> {
  private final Provider<CreateInsuranceUseCase> createInsuranceUseCaseProvider;

  /**
   * This provider supplies MySavedInsuranceFileUseCase, which fills the second constructor
   * argument.
   */
  private final Provider<MySavedInsuranceFileUseCase> myInsuranceUseCaseProvider;

  private final Provider<DeleteInsuranceFileUseCase> deleteInsuranceFileUseCaseProvider;

  public InsuranceFileViewModel_Factory(
      Provider<CreateInsuranceUseCase> createInsuranceUseCaseProvider,
      Provider<MySavedInsuranceFileUseCase> myInsuranceUseCaseProvider,
      Provider<DeleteInsuranceFileUseCase> deleteInsuranceFileUseCaseProvider) {
    this.createInsuranceUseCaseProvider = createInsuranceUseCaseProvider;
    this.myInsuranceUseCaseProvider = myInsuranceUseCaseProvider;
    this.deleteInsuranceFileUseCaseProvider = deleteInsuranceFileUseCaseProvider;
  }

  @Override
  public InsuranceFileViewModel get() {
    // All three providers are called again on every get(), in the order create, saved file,
    // delete. Because the three types differ, passing the providers in the wrong order would fail
    // to compile rather than mix up the use cases.
    return newInstance(createInsuranceUseCaseProvider.get(), myInsuranceUseCaseProvider.get(), deleteInsuranceFileUseCaseProvider.get());
  }

  public static InsuranceFileViewModel_Factory create(
      Provider<CreateInsuranceUseCase> createInsuranceUseCaseProvider,
      Provider<MySavedInsuranceFileUseCase> myInsuranceUseCaseProvider,
      Provider<DeleteInsuranceFileUseCase> deleteInsuranceFileUseCaseProvider) {
    return new InsuranceFileViewModel_Factory(createInsuranceUseCaseProvider, myInsuranceUseCaseProvider, deleteInsuranceFileUseCaseProvider);
  }

  /**
   * Takes ready-made use cases, so a caller can build the view model without any providers.
   */
  public static InsuranceFileViewModel newInstance(CreateInsuranceUseCase createInsuranceUseCase,
      MySavedInsuranceFileUseCase myInsuranceUseCase,
      DeleteInsuranceFileUseCase deleteInsuranceFileUseCase) {
    return new InsuranceFileViewModel(createInsuranceUseCase, myInsuranceUseCase, deleteInsuranceFileUseCase);
  }
}
