/*
 * Builds PaymentViewModel objects from two providers, one for the order-creation use case and one
 * for the partners use case. get reads both providers on every call and passes the values to
 * newInstance, which always constructs a new PaymentViewModel. create and the constructor only
 * store the providers, and newInstance accepts ready objects directly.
 */
package com.galtevik.pharmacy.presenter.checkout.payment;

import com.galtevik.pharmacy.domain.usecase.company.PartnersUseCase;
import com.galtevik.pharmacy.domain.usecase.order.CreateOrderUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentViewModel_Factory implements Factory<PaymentViewModel> {
  private final Provider<CreateOrderUserUseCase> createOrderUserUseCaseProvider;

  private final Provider<PartnersUseCase> partnersUseCaseProvider;

  public PaymentViewModel_Factory(Provider<CreateOrderUserUseCase> createOrderUserUseCaseProvider,
      Provider<PartnersUseCase> partnersUseCaseProvider) {
    this.createOrderUserUseCaseProvider = createOrderUserUseCaseProvider;
    this.partnersUseCaseProvider = partnersUseCaseProvider;
  }

  @Override
  public PaymentViewModel get() {
    // The argument order matches newInstance and the PaymentViewModel constructor: the order use
    // case first, then the partners use case.
    return newInstance(createOrderUserUseCaseProvider.get(), partnersUseCaseProvider.get());
  }

  public static PaymentViewModel_Factory create(
      Provider<CreateOrderUserUseCase> createOrderUserUseCaseProvider,
      Provider<PartnersUseCase> partnersUseCaseProvider) {
    return new PaymentViewModel_Factory(createOrderUserUseCaseProvider, partnersUseCaseProvider);
  }

  public static PaymentViewModel newInstance(CreateOrderUserUseCase createOrderUserUseCase,
      PartnersUseCase partnersUseCase) {
    return new PaymentViewModel(createOrderUserUseCase, partnersUseCase);
  }
}
