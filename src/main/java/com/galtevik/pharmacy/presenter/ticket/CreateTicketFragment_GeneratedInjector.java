/*
 * Declares one method that accepts a CreateTicketFragment for dependency injection.
 */
package com.galtevik.pharmacy.presenter.ticket;

public interface CreateTicketFragment_GeneratedInjector {
  void injectCreateTicketFragment(CreateTicketFragment createTicketFragment);
}
