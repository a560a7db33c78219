/*
 * Gson maps the type codes "1" to "7" to these constants in declaration order, and an unknown code
 * gives null.
 */
package com.galtevik.pharmacy.domain.model

import com.google.gson.annotations.SerializedName

/**
 * What a home slider opens when tapped.
 */
enum class SliderType {
    @SerializedName("1")
    LINK,
    @SerializedName("2")
    PRODUCT,
    @SerializedName("3")
    MULTI_PRODUCT,
    @SerializedName("4")
    CATEGORY,
    @SerializedName("5")
    BRAND,
    @SerializedName("6")
    OFFERS,
    @SerializedName("7")
    INSURANCE
}
