/*
 * Two loyalty bases, which Gson reads from JSON "0" as order and "1" as product.
 */
package com.galtevik.pharmacy.domain.model

import com.google.gson.annotations.SerializedName

enum class LoyaltyBase {
    @SerializedName("0")
    ORDER,
    @SerializedName("1")
    PRODUCT
}
