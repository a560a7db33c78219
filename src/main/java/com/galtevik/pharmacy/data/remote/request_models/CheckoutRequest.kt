/*
 * Holds the fields of a checkout order in two wire forms: Gson uses the snake_case names from the
 * @SerializedName annotations, and getAsRequestBody turns the same values into text parts for a
 * multipart form. The part keys are written out by hand, so renaming a JSON key means changing it
 * in both places. In the multipart form, partnerId is sent as organization_id.
 */
package com.galtevik.pharmacy.data.remote.request_models

import com.google.gson.annotations.SerializedName
import java.io.File
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Only deliveryDate and deliveryTimeId must be given; every other field has a default, so callers
 * name just the options that apply to the order.
 */
data class CheckoutRequest(
    @SerializedName("address_id")
    val addressId: Int? = null,
    @SerializedName("delivery_date")
    val deliveryDate: String,
    @SerializedName("delivery_time_id")
    val deliveryTimeId: Int,
    @SerializedName("payment_type")
    val paymentType: Int? = null,
    @SerializedName("customer_comment")
    val customerComment: String = "",
    @SerializedName("shipping_fee")
    val shippingFees: Float? = null,
    @SerializedName("required_calling")
    val confirmCall: Int? = null,
    @SerializedName("pickup")
    val orderIsPickup: Int? = null,
    @SerializedName("store_id")
    val storeId: Int? = null,
    @SerializedName("promo_code")
    val promoCode: String? = null,
    @SerializedName("promo_code_discount")
    val promoValue: Float? = null,
    @SerializedName("pay_with_loyalty")
    val payWithLoyalty: Boolean? = null,
    @SerializedName("insurance_company_file_id")
    val insuranceId: Int? = null,
    var organizationFile: File? = null,
    var partnerId: Int? = null,
){

    // Multipart form fields; fields without a value are left out
    fun getAsRequestBody(): Map<String,RequestBody> {
        // Each value is turned into text before it is wrapped, e.g. deliveryTimeId 5 gives "5",
        // shippingFees 12.5f gives "12.5" and payWithLoyalty true gives "true". deliveryDate and
        // customerComment are not nullable, so they are always sent, and the !! cannot throw
        // because the null entries were already filtered out.
        return hashMapOf(
            "address_id" to addressId?.toString()?.toRequestBody(),
            "delivery_date" to deliveryDate.toRequestBody(),
            "delivery_time_id" to deliveryTimeId.toString().toRequestBody(),
            "payment_type" to paymentType?.toString()?.toRequestBody(),
            "customer_comment" to customerComment.toRequestBody(),
            "shipping_fee" to shippingFees?.toString()?.toRequestBody(),
            "required_calling" to confirmCall?.toString()?.toRequestBody(),
            "pickup" to orderIsPickup?.toString()?.toRequestBody(),
            "store_id" to storeId?.toString()?.toRequestBody(),
            "promo_code" to promoCode?.toRequestBody(),
            "promo_code_discount" to promoValue?.toString()?.toRequestBody(),
            "pay_with_loyalty" to payWithLoyalty?.toString()?.toRequestBody(),
            "insurance_company_file_id" to insuranceId?.toString()?.toRequestBody(),
            "organization_id" to partnerId?.toString()?.toRequestBody()
        ).filterValues { it != null }.mapValues { it.value!! }
    }
}
