package com.galtevik.pharmacy.domain.model

import com.google.gson.annotations.SerializedName

/**
 * A market-place category with its stores.
 */
data class StoreGroup(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("stores") val stores: List<Store> = emptyList(),
)
