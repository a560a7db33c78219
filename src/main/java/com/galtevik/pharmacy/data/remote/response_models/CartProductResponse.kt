/*
 * Response for one cart line: the product, its optional quantity and quantity type, and cart-wide
 * item count and total price that default to zero. productId is the only field without a default.
 */
package com.galtevik.pharmacy.data.remote.response_models

import com.google.gson.annotations.SerializedName

data class CartProductResponse(
    @SerializedName("related_id")
    val relatedId: Int = 0,
    @SerializedName("product_id")
    val productId: Int,
    @SerializedName("quantity")
    val quantity: Float? = null,
    @SerializedName("quantity_type")
    val quantityType: Int? = null,
    @SerializedName("total_cart_count")
    val totalCartCount: Int = 0,
    @SerializedName("total_cart_price")
    val totalCartPrice: Float = 0f,
)
