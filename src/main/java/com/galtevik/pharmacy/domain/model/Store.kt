package com.galtevik.pharmacy.domain.model

import com.google.gson.annotations.SerializedName

/**
 * A market-place store; choosing one makes its id the selected branch.
 */
data class Store(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String = "",
    @SerializedName("image") val image: String? = null,
)
