/*
 * Builds PaymentViewModel instances from an order repository and a payment-change use case, each
 * taken from its own provider. get() resolves both providers on every call and passes the results
 * to newInstance, which calls the constructor. Each get() therefore yields a separate view model.
 * create wraps the providers, and newInstance lets callers that already hold both dependencies
 * build the view model directly.
 */
package com.galtevik.pharmacy.presenter.payment;

import com.galtevik.pharmacy.data.repo.OrderRepoImpl;
import com.galtevik.pharmacy.domain.usecase.order.ChangePaymentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentViewModel_Factory implements Factory<PaymentViewModel> {
  private final Provider<OrderRepoImpl> orderRepoImplProvider;

  private final Provider<ChangePaymentUseCase> changePaymentUseCaseProvider;

  public PaymentViewModel_Factory(Provider<OrderRepoImpl> orderRepoImplProvider,
      Provider<ChangePaymentUseCase> changePaymentUseCaseProvider) {
    this.orderRepoImplProvider = orderRepoImplProvider;
    this.changePaymentUseCaseProvider = changePaymentUseCaseProvider;
  }

  @Override
  public PaymentViewModel get() {
    // The arguments follow the order of the PaymentViewModel constructor's parameters.
    return newInstance(orderRepoImplProvider.get(), changePaymentUseCaseProvider.get());
  }

  public static PaymentViewModel_Factory create(Provider<OrderRepoImpl> orderRepoImplProvider,
      Provider<ChangePaymentUseCase> changePaymentUseCaseProvider) {
    return new PaymentViewModel_Factory(orderRepoImplProvider, changePaymentUseCaseProvider);
  }

  public static PaymentViewModel newInstance(OrderRepoImpl orderRepoImpl,
      ChangePaymentUseCase changePaymentUseCase) {
    return new PaymentViewModel(orderRepoImpl, changePaymentUseCase);
  }
}
