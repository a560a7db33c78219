/*
 * Gson-mapped cart-item body; customerId defaults to 1 and relatedId to 0 unless the caller sets
 * them.
 */
package com.galtevik.pharmacy.data.remote.request_models

import com.google.gson.annotations.SerializedName

data class ProductCartRequest(
    @SerializedName("customer_id") val customerId: Int = 1,
    @SerializedName("product_id") val productId: Int,
    @SerializedName("price") val price: Float,
    @SerializedName("main_price") val mainPrice: Float,
    @SerializedName("quantity_type") val typeId: Int,
    @SerializedName("quantity") val count: Float,
    @SerializedName("offer_id") val offerId: Int? = null,
    @SerializedName("related_id") val relatedId: Int = 0,
    @SerializedName("unit_id") val unit: Int? = null,
    @SerializedName("extras") val extra: List<Int>? = null,
)
