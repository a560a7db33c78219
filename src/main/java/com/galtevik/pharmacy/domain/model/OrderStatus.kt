/*
 * Holds an order status that Gson reads from JSON, with separate Arabic and English names beside
 * name and a numeric status.
 */
package com.galtevik.pharmacy.domain.model

import com.google.gson.annotations.SerializedName

data class OrderStatus(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("name_ar") val nameAr: String? = null,
    @SerializedName("name_en") val nameEn: String? = null,
    @SerializedName("status") val status: Int? = null,
)
