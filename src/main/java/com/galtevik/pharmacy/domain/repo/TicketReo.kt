/*
 * RxJava contract for support tickets, covering the list of ticket types, creating a ticket and
 * fetching all tickets, each returned as a Single of ResponseWrapper.
 */
package com.galtevik.pharmacy.domain.repo

import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.domain.model.Ticket
import com.galtevik.pharmacy.domain.model.TicketType
import io.reactivex.Single

interface TicketReo {
    fun getTicketTypes(): Single<ResponseWrapper<List<TicketType>>>
    /**
     * orderId defaults to null, so a ticket can be created without naming an order.
     */
    fun createNewTicket(
        type: Int,
        title: String,
        phone: String,
        comment: String,
        orderId: Int? = null,
    ): Single<ResponseWrapper<Ticket>>

    fun getAllTickets(): Single<ResponseWrapper<List<Ticket>>>
}
