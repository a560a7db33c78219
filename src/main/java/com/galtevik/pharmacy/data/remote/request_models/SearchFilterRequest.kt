/*
 * Gson request body for a filtered search, sending the name and an optional integer list under the
 * key searchType.
 */
package com.galtevik.pharmacy.data.remote.request_models

import com.google.gson.annotations.SerializedName

data class SearchFilterRequest(
    @SerializedName("name")
    val name: String,
    @SerializedName("searchType")
    val type: List<Int>? = null,
)
