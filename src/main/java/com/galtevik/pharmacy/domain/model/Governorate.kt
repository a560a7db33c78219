/*
 * A governorate from JSON with its id, name and areas. Areas is a var, so it can be replaced after
 * parsing.
 */
package com.galtevik.pharmacy.domain.model

import com.google.gson.annotations.SerializedName

data class Governorate(
        @SerializedName("areas")
        var areas: List<Area>? = null,
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("name")
        val name: String? = null,
)
