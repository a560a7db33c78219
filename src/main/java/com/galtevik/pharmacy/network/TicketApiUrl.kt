/*
 * Compile-time endpoint path strings for the tickets API, sharing the tickets/ prefix.
 */
package com.galtevik.pharmacy.network

object TicketApiUrl {
    const val add = "tickets/save"
    const val tickets = "tickets/all"
    const val type = "tickets/type"
}
