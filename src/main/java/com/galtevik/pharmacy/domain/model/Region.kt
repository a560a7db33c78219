package com.galtevik.pharmacy.domain.model

import com.google.gson.annotations.SerializedName

/**
 * The last level of governorate -> area -> region. storeId is the branch that serves it.
 */
data class Region(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("latitude") val latitude: Double? = null,
    @SerializedName("longitude") val longitude: Double? = null,
    @SerializedName("store_id") val storeId: Int? = null,
)
