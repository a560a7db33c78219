/*
 * Request body for a new ticket; several property names differ from their JSON keys, and orderId
 * defaults to null.
 */
package com.galtevik.pharmacy.data.remote.request_models

import com.google.gson.annotations.SerializedName

data class AddTicketRequest(
    @SerializedName("type_id")
    val type: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("content")
    val comment: String,
    @SerializedName("customer_phone")
    val phone: String,
    @SerializedName("order_id")
    val orderId: Int? = null,
)
