/*
 * Thin pass-through from the ticket API to the domain layer. Each Rx Single is returned
 * unsubscribed, so no request is sent until the caller subscribes. Only ticket creation builds a
 * request object.
 */
package com.galtevik.pharmacy.data.repo

import com.galtevik.pharmacy.data.remote.calls.TicketApi
import com.galtevik.pharmacy.data.remote.request_models.AddTicketRequest
import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.domain.model.Ticket
import com.galtevik.pharmacy.domain.model.TicketType
import com.galtevik.pharmacy.domain.repo.TicketReo

import io.reactivex.Single

import javax.inject.Inject

class TicketReoImpl @Inject constructor(private val ticketApi: TicketApi) : TicketReo {

    override fun getTicketTypes(): Single<ResponseWrapper<List<TicketType>>> {
        return ticketApi.getTicketType()
    }

    override fun getAllTickets(): Single<ResponseWrapper<List<Ticket>>> {
        return ticketApi.getAllTickets()
    }

    override fun createNewTicket(
        type: Int, title: String, phone: String, comment: String, orderId: Int?
    ): Single<ResponseWrapper<Ticket>> {
        // The request takes comment before phone, unlike this method's parameters, so reordering
        // either side would silently swap the two strings.
        val request = AddTicketRequest(type, title, comment, phone, orderId)
        return ticketApi.createNewTicket(request)
    }
}
