/*
 * Builds CheckoutViewModel objects from eight providers held by the factory. create and the
 * constructor only store the providers. Each get call asks every provider for a value and passes
 * the values to newInstance in the order the CheckoutViewModel constructor expects. newInstance
 * can also be called with ready objects when no providers are involved.
 */
package com.galtevik.pharmacy.presenter.checkout;

import com.galtevik.pharmacy.data.repo.CartRepoImpl;
import com.galtevik.pharmacy.data.repo.CompanyRepoImpl;
import com.galtevik.pharmacy.data.repo.OrderRepoImpl;
import com.galtevik.pharmacy.data.repo.UserRepoImpl;
import com.galtevik.pharmacy.domain.model.Company;
import com.galtevik.pharmacy.domain.usecase.cart.UseCaseCartSummary;
import com.galtevik.pharmacy.domain.usecase.store.GetCurrentStoreUseCase;
import com.galtevik.pharmacy.presenter.address.domain.usecase.UserAddressesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutViewModel_Factory implements Factory<CheckoutViewModel> {
  private final Provider<UseCaseCartSummary> cartSummaryProvider;

  private final Provider<UserAddressesUseCase> userAddressesUseCaseProvider;

  private final Provider<UserRepoImpl> userRepoImplProvider;

  private final Provider<CompanyRepoImpl> companyRepoImplProvider;

  private final Provider<CartRepoImpl> cartRepoProvider;

  private final Provider<OrderRepoImpl> orderRepoImplProvider;

  /**
   * The Company value arrives as its own dependency, alongside companyRepoImpl. The view model
   * therefore gets both a ready Company object and the repository.
   */
  private final Provider<Company> companyProvider;

  private final Provider<GetCurrentStoreUseCase> getCurrentStoreUseCaseProvider;

  public CheckoutViewModel_Factory(Provider<UseCaseCartSummary> cartSummaryProvider,
      Provider<UserAddressesUseCase> userAddressesUseCaseProvider,
      Provider<UserRepoImpl> userRepoImplProvider, Provider<CompanyRepoImpl> companyRepoImplProvider,
      Provider<CartRepoImpl> cartRepoProvider, Provider<OrderRepoImpl> orderRepoImplProvider,
      Provider<Company> companyProvider,
      Provider<GetCurrentStoreUseCase> getCurrentStoreUseCaseProvider) {
    this.cartSummaryProvider = cartSummaryProvider;
    this.userAddressesUseCaseProvider = userAddressesUseCaseProvider;
    this.userRepoImplProvider = userRepoImplProvider;
    this.companyRepoImplProvider = companyRepoImplProvider;
    this.cartRepoProvider = cartRepoProvider;
    this.orderRepoImplProvider = orderRepoImplProvider;
    this.companyProvider = companyProvider;
    this.getCurrentStoreUseCaseProvider = getCurrentStoreUseCaseProvider;
  }

  @Override
  public CheckoutViewModel get() {
    // Each call reads all eight providers again and always constructs a new CheckoutViewModel.
    // Whether the dependencies inside it are shared between view models depends only on how each
    // provider is scoped. The argument order here must match newInstance's parameter order.
    return newInstance(cartSummaryProvider.get(), userAddressesUseCaseProvider.get(), userRepoImplProvider.get(), companyRepoImplProvider.get(), cartRepoProvider.get(), orderRepoImplProvider.get(), companyProvider.get(), getCurrentStoreUseCaseProvider.get());
  }

  public static CheckoutViewModel_Factory create(Provider<UseCaseCartSummary> cartSummaryProvider,
      Provider<UserAddressesUseCase> userAddressesUseCaseProvider,
      Provider<UserRepoImpl> userRepoImplProvider, Provider<CompanyRepoImpl> companyRepoImplProvider,
      Provider<CartRepoImpl> cartRepoProvider, Provider<OrderRepoImpl> orderRepoImplProvider,
      Provider<Company> companyProvider,
      Provider<GetCurrentStoreUseCase> getCurrentStoreUseCaseProvider) {
    return new CheckoutViewModel_Factory(cartSummaryProvider, userAddressesUseCaseProvider, userRepoImplProvider, companyRepoImplProvider, cartRepoProvider, orderRepoImplProvider, companyProvider, getCurrentStoreUseCaseProvider);
  }

  /**
   * Passes every argument through unchanged to the CheckoutViewModel constructor, keeping that
   * constructor's parameter order. It does no checks of its own, so any null given here reaches
   * the view model as is.
   */
  public static CheckoutViewModel newInstance(UseCaseCartSummary cartSummary,
      UserAddressesUseCase userAddressesUseCase, UserRepoImpl userRepoImpl,
      CompanyRepoImpl companyRepoImpl, CartRepoImpl cartRepo, OrderRepoImpl orderRepoImpl,
      Company company, GetCurrentStoreUseCase getCurrentStoreUseCase) {
    return new CheckoutViewModel(cartSummary, userAddressesUseCase, userRepoImpl, companyRepoImpl, cartRepo, orderRepoImpl, company, getCurrentStoreUseCase);
  }
}
