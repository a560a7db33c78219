/*
 * Exposes ticket operations to the ticket screens. Each public method hands one call on the
 * injected TicketReoImpl, together with the matching event holder, to the inherited execute.
 * Screens observe that holder for the view state of the wrapped response.
 */
package com.galtevik.pharmacy.presenter.ticket

import com.galtevik.pharmacy.base.BaseViewModel
import com.galtevik.pharmacy.common.utils.common.SingleLiveEvent
import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.data.repo.TicketReoImpl
import com.galtevik.pharmacy.domain.model.Ticket
import com.galtevik.pharmacy.domain.model.TicketType
import com.galtevik.pharmacy.network.IViewState

import javax.inject.Inject

class TicketViewModel @Inject constructor(private val ticketReo: TicketReoImpl) : BaseViewModel() {

    /**
     * Built on first access by lazy, so every later read returns the same instance, the one passed
     * to execute.
     */
    val typesLiveData: SingleLiveEvent<IViewState<ResponseWrapper<List<TicketType>>>> by lazy { SingleLiveEvent() }

    val createTicketLiveData: SingleLiveEvent<IViewState<ResponseWrapper<Ticket>>> by lazy { SingleLiveEvent() }

    val ticketsLiveData: SingleLiveEvent<IViewState<ResponseWrapper<List<Ticket>>>> by lazy { SingleLiveEvent() }

    fun getTicketTypesRemote() = execute(ticketReo.getTicketTypes(), typesLiveData)

    fun getAllTickets() = execute(ticketReo.getAllTickets(), ticketsLiveData)

    /**
     * Callers may omit orderId, and it then reaches createNewTicket as null. All five values are
     * passed through unchanged.
     */
    fun createGeneralTicket(
        type: Int,
        title: String,
        phone: String,
        comment: String,
        orderId: Int? = null
    ) = execute(ticketReo.createNewTicket(type, title, phone, comment, orderId), createTicketLiveData)


}
