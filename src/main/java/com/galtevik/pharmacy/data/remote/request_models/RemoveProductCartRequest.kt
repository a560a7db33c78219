/*
 * Gson-mapped body sending both a product id and a cart id in one request.
 */
package com.galtevik.pharmacy.data.remote.request_models

import com.google.gson.annotations.SerializedName

data class RemoveProductCartRequest(
    @SerializedName("product_id")
    val productId: Int,
    @SerializedName("cart_id")
    val cartId: Int,
)
