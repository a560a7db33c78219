/*
 * Declares one method that accepts a TicketListFragment for dependency injection.
 */
package com.galtevik.pharmacy.presenter.ticket;

public interface TicketListFragment_GeneratedInjector {
  void injectTicketListFragment(TicketListFragment ticketListFragment);
}
