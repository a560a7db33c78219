/*
 * Response holding a string _id and a nullable list of Message entries.
 */
package com.galtevik.pharmacy.data.remote.response_models

import com.galtevik.pharmacy.domain.model.Message
import com.google.gson.annotations.SerializedName

data class LastMessagesResponse(
    @SerializedName("_id")
    val id: String,
    @SerializedName("messages")
    val messages: List<Message>?,
)
