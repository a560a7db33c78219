/*
 * Holds a page that Gson reads from JSON: its nullable id, name and content string.
 */
package com.galtevik.pharmacy.domain.model

import com.google.gson.annotations.SerializedName

data class Page(
    @SerializedName("content") val content: String? = null,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null,
)
