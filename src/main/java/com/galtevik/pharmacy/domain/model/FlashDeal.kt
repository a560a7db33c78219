/*
 * Describes a promotional flash deal parsed by Gson from JSON, with optional button text, a target
 * type and a from/to date window. Only image is required.
 */
package com.galtevik.pharmacy.domain.model

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Kotlin callers can create one from just an image.
 */
data class FlashDeal(
        @SerializedName("action_id")
        val actionId: Int? = null,
        @SerializedName("btn_text")
        val btnText: String? = null,
        @SerializedName("flash_type")
        val flashType: Int? = null,
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("image")
        val image: String,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("type")
        val type: FlashDealType? = null,
        @SerializedName("from_date")
        val start: Date? = null,
        @SerializedName("to_date")
        val end: Date? = null
)
