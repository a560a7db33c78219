/*
 * Holds one order line that Gson reads from JSON, with each property bound to a snake_case key.
 * Prices, quantity and total are Float values. The flag is_offer is an Int, and the key
 * offer_type_id is read into an OfferType.
 */
package com.galtevik.pharmacy.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves that
 * property null.
 */
data class OrderItem(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("is_offer") val isOffer: Int? = null,
    @SerializedName("offer_type_id") val offerType: OfferType? = null,
    @SerializedName("old_price") val oldPrice: Float? = null,
    @SerializedName("order_id") val orderId: Int? = null,
    @SerializedName("price") val price: Float? = null,
    @SerializedName("product_id") val productId: Int? = null,
    @SerializedName("product_name") val name: String? = null,
    @SerializedName("quantity") val quantity: Float? = null,
    @SerializedName("quantity_type") val quantityType: String? = null,
    @SerializedName("related_product") val relatedProduct: Int? = null,
    @SerializedName("shopper_price") val shopperPrice: Float? = null,
    @SerializedName("special_price") val specialPrice: Float? = null,
    @SerializedName("total") val total: Float? = null,
)
