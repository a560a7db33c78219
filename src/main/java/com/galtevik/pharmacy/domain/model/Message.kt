/*
 * Gson-mapped chat message holding text or caption, a sender flag, two ids, a timestamp, a type
 * and an optional quoted message nested as another Message.
 */
package com.galtevik.pharmacy.domain.model

import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * time defaults to the current epoch milliseconds when a Message is built, and every other field
 * defaults to null.
 */
data class Message(
    @SerializedName("body") var body: String? = null,
    @SerializedName("caption") var caption: String? = null,
    @SerializedName("createdAt") var createdAt: String? = null,
    @SerializedName("fromMe") var fromMe: Boolean? = null,
    @SerializedName("_id") var id: String? = null,
    @SerializedName("messageId") var messageId: String? = null,
    @SerializedName("time") var time: Long? = Date().time,
    @SerializedName("type") var type: MessageType? = null,
    @SerializedName("QuoteMessage") var quoteMessage: Message? = null
)
