/*
 * Declares the ticket endpoints as RxJava Singles. One creates a ticket from an AddTicketRequest
 * and returns the saved Ticket, and two fetch the ticket types and all tickets.
 */
package com.galtevik.pharmacy.data.remote.calls

import com.galtevik.pharmacy.data.remote.request_models.AddTicketRequest
import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.domain.model.Ticket
import com.galtevik.pharmacy.domain.model.TicketType

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface TicketApi {
    @POST("tickets/save")
    fun createNewTicket(
        @Body request: AddTicketRequest
    ): Single<ResponseWrapper<Ticket>>

    @GET("tickets/type")
    fun getTicketType(): Single<ResponseWrapper<List<TicketType>>>

    @GET("tickets/all")
    fun getAllTickets(): Single<ResponseWrapper<List<Ticket>>>
}
