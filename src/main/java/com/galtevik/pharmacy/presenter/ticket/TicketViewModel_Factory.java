/*
 * Builds TicketViewModel instances for Dagger. create() only wraps the repository provider, and
 * each get() asks that provider for a TicketReoImpl and passes it to newInstance, which calls the
 * constructor.
 */
package com.galtevik.pharmacy.presenter.ticket;

import com.galtevik.pharmacy.data.repo.TicketReoImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketViewModel_Factory implements Factory<TicketViewModel> {
  private final Provider<TicketReoImpl> ticketReoProvider;

  public TicketViewModel_Factory(Provider<TicketReoImpl> ticketReoProvider) {
    this.ticketReoProvider = ticketReoProvider;
  }

  @Override
  public TicketViewModel get() {
    // The provider is queried on every call, so sharing depends on its scope.
    return newInstance(ticketReoProvider.get());
  }

  public static TicketViewModel_Factory create(Provider<TicketReoImpl> ticketReoProvider) {
    return new TicketViewModel_Factory(ticketReoProvider);
  }

  public static TicketViewModel newInstance(TicketReoImpl ticketReo) {
    return new TicketViewModel(ticketReo);
  }
}
