/*
 * Gson model for an error body. It holds a message and validation errors keyed by field name; each
 * is null when absent.
 */
package com.galtevik.pharmacy.network

import com.google.gson.annotations.SerializedName

data class BaseResponse(
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("errors")
    val errors: Map<String, List<String>>? = null
)
