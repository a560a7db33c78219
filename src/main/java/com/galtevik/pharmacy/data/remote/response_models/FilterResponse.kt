/*
 * Filtered search response: a product list under data, a message, and an optional Filter object
 * returned alongside them.
 */
package com.galtevik.pharmacy.data.remote.response_models

import com.galtevik.pharmacy.domain.model.Filter
import com.galtevik.pharmacy.domain.model.Product
import com.google.gson.annotations.SerializedName

data class FilterResponse(
    @SerializedName("data")
    val data: List<Product>,
    @SerializedName("message")
    val message: String,
    @SerializedName("filter")
    val filter: Filter? = null,
)
