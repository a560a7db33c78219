/*
 * The kind of target a flash deal points at. Gson maps the JSON strings "0" to "2" to these
 * values.
 */
package com.galtevik.pharmacy.domain.model

import com.google.gson.annotations.SerializedName

enum class FlashDealType {
    @SerializedName("0")
    PRODUCT,
    @SerializedName("1")
    BRAND,
    @SerializedName("2")
    CATEGORY,
}
