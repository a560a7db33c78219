/*
 * Holds a support ticket category's id and name as parsed by Gson.
 */
package com.galtevik.pharmacy.domain.model

import com.google.gson.annotations.SerializedName

data class TicketType(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String? = null,
)
