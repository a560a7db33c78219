/*
 * Holds the cart totals and loyalty-point figures returned by the server, mapped by Gson from the
 * serialized names. It has no behaviour of its own.
 */
package com.galtevik.pharmacy.domain.model

import com.google.gson.annotations.SerializedName

/**
 * The conversion factors and hasLoyalty are non-null with 0 defaults. The point counts default to
 * null, and the money values default to 0F while still being nullable.
 */
data class CartSummary(
    @SerializedName("total_cart_count")
    val totalCartCount: Float? = 0F,
    @SerializedName("total_cart_price")
    val totalCartPrice: Float? = 0F,
    @SerializedName("loyalty_points")
    val totalPoint: Int? = null,
    @SerializedName("loyalty_cash")
    val pointsCash: Float? = 0F,
    @SerializedName("loyalty_point_deduct")
    val availablePoints: Int? = null,
    @SerializedName("loyalty_deduct")
    val availablePointsCash: Float? = 0F,
    @SerializedName("cash_to_point")
    val pointConvertFactor: Float = 0F,
    @SerializedName("point_to_cash")
    val cashConvertFactor: Float = 0F,
    @SerializedName("has_loyalty")
    val hasLoyalty: Int = 0,
)
