/*
 * Models a cart response from the server, with its listed and deleted products and totals. It also
 * derives a subtotal locally from the product lines.
 */
package com.galtevik.pharmacy.domain.model

import com.google.gson.annotations.SerializedName

data class Cart(
    @SerializedName("products")
    val products: List<Product>? = null,
    @SerializedName("deleted_product")
    val deletedProduct: List<Product>? = null,
    @SerializedName("total_cart_price")
    val cartTotal: Float = 0F,
    @SerializedName("total_cart_count")
    val cartCount: Float = 0F,
) {

    /**
     * Adds price times quantity plus totalOfAddedRelated for each product. For example, price 10,
     * quantity 2 and related 3 give 23. A null product list gives 0.0.
     */
    val cartTotalWithoutOffer: Double get() {
        var total = 0.0
        products?.forEach {
            total += ((it.price * it.quantity) + it.totalOfAddedRelated)
        }
        return total
    }

}
