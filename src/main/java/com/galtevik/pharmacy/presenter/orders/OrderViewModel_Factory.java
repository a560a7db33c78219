/*
 * Produces OrderViewModel instances for Dagger from three providers: an invoice-creation use case,
 * the concrete order repository and the local store. get() resolves all three on each call and
 * hands them in constructor order to newInstance, so every call builds a new view model with
 * freshly requested dependencies.
 */
package com.galtevik.pharmacy.presenter.orders;

import com.galtevik.pharmacy.data.local.LocalStore;
import com.galtevik.pharmacy.data.repo.OrderRepoImpl;
import com.galtevik.pharmacy.domain.usecase.order.CreateInvoiceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderViewModel_Factory implements Factory<OrderViewModel> {
  private final Provider<CreateInvoiceUseCase> createInvoiceUseCaseProvider;

  /**
   * Typed to the OrderRepoImpl class rather than an interface, so replacing the repository
   * implementation means changing this provider type and the view model constructor together.
   */
  private final Provider<OrderRepoImpl> orderRepoImplProvider;

  private final Provider<LocalStore> localStoreImplProvider;

  public OrderViewModel_Factory(Provider<CreateInvoiceUseCase> createInvoiceUseCaseProvider,
      Provider<OrderRepoImpl> orderRepoImplProvider, Provider<LocalStore> localStoreImplProvider) {
    this.createInvoiceUseCaseProvider = createInvoiceUseCaseProvider;
    this.orderRepoImplProvider = orderRepoImplProvider;
    this.localStoreImplProvider = localStoreImplProvider;
  }

  @Override
  public OrderViewModel get() {
    return newInstance(createInvoiceUseCaseProvider.get(), orderRepoImplProvider.get(), localStoreImplProvider.get());
  }

  public static OrderViewModel_Factory create(
      Provider<CreateInvoiceUseCase> createInvoiceUseCaseProvider,
      Provider<OrderRepoImpl> orderRepoImplProvider,
      Provider<LocalStore> localStoreImplProvider) {
    return new OrderViewModel_Factory(createInvoiceUseCaseProvider, orderRepoImplProvider, localStoreImplProvider);
  }

  /**
   * Arguments must follow the OrderViewModel constructor order: use case, then repository, then
   * store.
   */
  public static OrderViewModel newInstance(CreateInvoiceUseCase createInvoiceUseCase,
      OrderRepoImpl orderRepoImpl, LocalStore localStoreImpl) {
    return new OrderViewModel(createInvoiceUseCase, orderRepoImpl, localStoreImpl);
  }
}
