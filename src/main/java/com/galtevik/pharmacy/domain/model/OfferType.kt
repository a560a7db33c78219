/*
 * Lists offer kinds with numeric values; Gson maps the JSON strings "1" to "5" to matching
 * constants.
 */
package com.galtevik.pharmacy.domain.model

import com.google.gson.annotations.SerializedName

enum class OfferType(val value: Int) {
    @SerializedName("1")
    SPECIAL_PRICE(1),

    @SerializedName("2")
    PERCENTAGE(2),

    @SerializedName("3")
    BUY_TWO_PAY_ONE(3),

    @SerializedName("4")
    BUY_ONE_GET_PERCENTAGE_ON_RELATED(4),

    @SerializedName("5")
    BUY_ONE_GET_FREE_RELATED(5)
}
