/*
 * Gson model of an area and its regions; every field is nullable with a default, so missing JSON
 * keys stay null.
 */
package com.galtevik.pharmacy.domain.model

import com.google.gson.annotations.SerializedName

data class Area(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("regions") var regions: List<Region>? = null
)
