/*
 * Declares one method that accepts a TicketActivity for dependency injection.
 */
package com.galtevik.pharmacy.presenter.ticket;

public interface TicketActivity_GeneratedInjector {
  void injectTicketActivity(TicketActivity ticketActivity);
}
