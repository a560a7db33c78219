/*
 * Gson model for one product line of an offer group, mapping snake_case JSON keys onto these
 * properties. Every field is nullable with a null default, so keys absent from the response stay
 * null.
 */
package com.galtevik.pharmacy.presenter.product.product_with_group_offer.data.model

import com.google.gson.annotations.SerializedName

data class ProductOfferGroupDto(
	@SerializedName("offer_discount")
	val offerDiscount: Double? = null,

	@SerializedName("offer_id")
	val offerId: Int? = null,

	@SerializedName("product_count")
	val productCount: Float? = null,

	@SerializedName("product_id")
	val productId: Int? = null,

	@SerializedName("product_price")
	val productPrice: Double? = null,

	@SerializedName("product_total")
	val productTotal: Double? = null,

	@SerializedName("total_without_discount")
	val totalWithoutDiscount: Double? = null
)
