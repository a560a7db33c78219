/*
 * Generic envelope pairing a message and status flag with a typed "data" payload.
 */
package com.galtevik.pharmacy.data.remote.response_models

import com.google.gson.annotations.SerializedName

open class ResponseWrapper<T>(
    val message: String,
    @SerializedName("data")
    val data: T,
    val status: Boolean
)
