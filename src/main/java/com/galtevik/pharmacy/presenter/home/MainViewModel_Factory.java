/*
 * Constructs MainViewModel with ten collaborators: a home category use case, a cart summary use
 * case, an insurance companies use case, five repositories, a LocalStore and a Logger. The factory
 * keeps one Provider for each collaborator. get() resolves all ten and hands them to newInstance,
 * which calls the MainViewModel constructor. When that constructor changes, newInstance's
 * parameters, the get() call, the fields and both provider lists must change with it.
 */
package com.galtevik.pharmacy.presenter.home;

import com.galtevik.pharmacy.common.logger.Logger;
import com.galtevik.pharmacy.data.local.LocalStore;
import com.galtevik.pharmacy.data.repo.CartRepoImpl;
import com.galtevik.pharmacy.data.repo.CompanyRepoImpl;
import com.galtevik.pharmacy.data.repo.HomeRepoImpl;
import com.galtevik.pharmacy.data.repo.ProductRepoImpl;
import com.galtevik.pharmacy.data.repo.UserRepoImpl;
import com.galtevik.pharmacy.domain.usecase.cart.UseCaseCartSummary;
import com.galtevik.pharmacy.domain.usecase.home.HomeCategoryUseCase;
import com.galtevik.pharmacy.presenter.insurance.domain.usecase.InsuranceCompaniesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<HomeCategoryUseCase> categoryUseCaseProvider;

  private final Provider<UseCaseCartSummary> cartSummaryProvider;

  private final Provider<InsuranceCompaniesUseCase> insuranceCompaniesUseCaseProvider;

  private final Provider<HomeRepoImpl> homeRepoProvider;

  private final Provider<UserRepoImpl> userRepoImplProvider;

  private final Provider<ProductRepoImpl> productRepoImplProvider;

  private final Provider<CartRepoImpl> cartRepoProvider;

  private final Provider<CompanyRepoImpl> companyRepoImplProvider;

  private final Provider<LocalStore> localStoreImplProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get()
   * runs.
   */
  public MainViewModel_Factory(Provider<HomeCategoryUseCase> categoryUseCaseProvider,
      Provider<UseCaseCartSummary> cartSummaryProvider,
      Provider<InsuranceCompaniesUseCase> insuranceCompaniesUseCaseProvider,
      Provider<HomeRepoImpl> homeRepoProvider, Provider<UserRepoImpl> userRepoImplProvider,
      Provider<ProductRepoImpl> productRepoImplProvider, Provider<CartRepoImpl> cartRepoProvider,
      Provider<CompanyRepoImpl> companyRepoImplProvider, Provider<LocalStore> localStoreImplProvider,
      Provider<Logger> loggerProvider) {
    this.categoryUseCaseProvider = categoryUseCaseProvider;
    this.cartSummaryProvider = cartSummaryProvider;
    this.insuranceCompaniesUseCaseProvider = insuranceCompaniesUseCaseProvider;
    this.homeRepoProvider = homeRepoProvider;
    this.userRepoImplProvider = userRepoImplProvider;
    this.productRepoImplProvider = productRepoImplProvider;
    this.cartRepoProvider = cartRepoProvider;
    this.companyRepoImplProvider = companyRepoImplProvider;
    this.localStoreImplProvider = localStoreImplProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public MainViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in the order they are
    // declared. If any get() throws, no view model is built and the providers after it are not
    // called. Each successful call returns a new MainViewModel.
    return newInstance(categoryUseCaseProvider.get(), cartSummaryProvider.get(), insuranceCompaniesUseCaseProvider.get(), homeRepoProvider.get(), userRepoImplProvider.get(), productRepoImplProvider.get(), cartRepoProvider.get(), companyRepoImplProvider.get(), localStoreImplProvider.get(), loggerProvider.get());
  }

  /**
   * A static entry point equivalent to the constructor. Its parameter order must match the
   * constructor's, so each provider is stored in its matching field.
   */
  public static MainViewModel_Factory create(
      Provider<HomeCategoryUseCase> categoryUseCaseProvider,
      Provider<UseCaseCartSummary> cartSummaryProvider,
      Provider<InsuranceCompaniesUseCase> insuranceCompaniesUseCaseProvider,
      Provider<HomeRepoImpl> homeRepoProvider, Provider<UserRepoImpl> userRepoImplProvider,
      Provider<ProductRepoImpl> productRepoImplProvider, Provider<CartRepoImpl> cartRepoProvider,
      Provider<CompanyRepoImpl> companyRepoImplProvider, Provider<LocalStore> localStoreImplProvider,
      Provider<Logger> loggerProvider) {
    return new MainViewModel_Factory(categoryUseCaseProvider, cartSummaryProvider, insuranceCompaniesUseCaseProvider, homeRepoProvider, userRepoImplProvider, productRepoImplProvider, cartRepoProvider, companyRepoImplProvider, localStoreImplProvider, loggerProvider);
  }

  /**
   * Lets code that already holds the ten dependencies build a MainViewModel without any providers.
   * Each argument passes straight through in the order the constructor declares them.
   */
  public static MainViewModel newInstance(HomeCategoryUseCase categoryUseCase,
      UseCaseCartSummary cartSummary, InsuranceCompaniesUseCase insuranceCompaniesUseCase,
      HomeRepoImpl homeRepo, UserRepoImpl userRepoImpl, ProductRepoImpl productRepoImpl,
      CartRepoImpl cartRepo, CompanyRepoImpl companyRepoImpl, LocalStore localStoreImpl,
      Logger logger) {
    return new MainViewModel(categoryUseCase, cartSummary, insuranceCompaniesUseCase, homeRepo, userRepoImpl, productRepoImpl, cartRepo, companyRepoImpl, localStoreImpl, logger);
  }
}
