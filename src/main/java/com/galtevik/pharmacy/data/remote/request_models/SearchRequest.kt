/*
 * Paged search body in which offset defaults to 0 and limit to 20; offset is a var, so one
 * instance can be moved to the next page.
 */
package com.galtevik.pharmacy.data.remote.request_models

import com.google.gson.annotations.SerializedName

data class SearchRequest(
    @SerializedName("name")
    val name: String,
    @SerializedName("offset")
    var offset: Int? = 0,
    @SerializedName("limit")
    val limit: Int? = 20,
)
