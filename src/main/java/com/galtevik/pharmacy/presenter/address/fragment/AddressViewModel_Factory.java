/*
 * Builds AddressViewModel instances for Dagger's Factory contract from four providers: the create
 * and edit address use cases, and the user and company repositories. The constructor, or the
 * static create, stores the providers. Each get call takes one value from every provider, in
 * constructor order, and hands them to newInstance, which calls the view model constructor.
 * Nothing is cached here, so whether the dependencies are shared between view models depends only
 * on how each provider is scoped.
 */
package com.galtevik.pharmacy.presenter.address.fragment;

import com.galtevik.pharmacy.data.repo.CompanyRepoImpl;
import com.galtevik.pharmacy.data.repo.UserRepoImpl;
import com.galtevik.pharmacy.presenter.address.domain.usecase.CreateAddressUseCase;
import com.galtevik.pharmacy.presenter.address.domain.usecase.EditAddressUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressViewModel_Factory implements Factory<AddressViewModel> {
  private final Provider<CreateAddressUseCase> createAddressUseCaseProvider;

  private final Provider<EditAddressUseCase> editAddressUseCaseProvider;

  private final Provider<UserRepoImpl> userRepoImplProvider;

  private final Provider<CompanyRepoImpl> companyRepoImplProvider;

  public AddressViewModel_Factory(
      Provider<CreateAddressUseCase> createAddressUseCaseProvider,
      Provider<EditAddressUseCase> editAddressUseCaseProvider,
      Provider<UserRepoImpl> userRepoImplProvider,
      Provider<CompanyRepoImpl> companyRepoImplProvider) {
    this.createAddressUseCaseProvider = createAddressUseCaseProvider;
    this.editAddressUseCaseProvider = editAddressUseCaseProvider;
    this.userRepoImplProvider = userRepoImplProvider;
    this.companyRepoImplProvider = companyRepoImplProvider;
  }

  @Override
  public AddressViewModel get() {
    // Every call produces a new view model. The provider values are read at this moment, not when
    // the factory was built.
    return newInstance(createAddressUseCaseProvider.get(), editAddressUseCaseProvider.get(), userRepoImplProvider.get(), companyRepoImplProvider.get());
  }

  /**
   * Same as calling the constructor; each call returns a new factory.
   */
  public static AddressViewModel_Factory create(
      Provider<CreateAddressUseCase> createAddressUseCaseProvider,
      Provider<EditAddressUseCase> editAddressUseCaseProvider,
      Provider<UserRepoImpl> userRepoImplProvider,
      Provider<CompanyRepoImpl> companyRepoImplProvider) {
    return new AddressViewModel_Factory(createAddressUseCaseProvider, editAddressUseCaseProvider, userRepoImplProvider, companyRepoImplProvider);
  }

  /**
   * Lets a caller that already holds the four dependencies build the view model without going
   * through providers.
   */
  public static AddressViewModel newInstance(CreateAddressUseCase createAddressUseCase,
      EditAddressUseCase editAddressUseCase, UserRepoImpl userRepoImpl,
      CompanyRepoImpl companyRepoImpl) {
    return new AddressViewModel(createAddressUseCase, editAddressUseCase, userRepoImpl, companyRepoImpl);
  }
}
