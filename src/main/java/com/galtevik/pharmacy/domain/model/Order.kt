/*
 * Holds one order as mapped from JSON by Gson field names: amounts, status, addresses, items,
 * invoice link and several integer permission flags sent by the server. The member functions turn
 * those flags and the payment fields into Booleans, so callers ask the order what is allowed
 * instead of reading raw numbers.
 */
package com.galtevik.pharmacy.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Because id has no default, Kotlin creates no no-argument constructor, so the defaults below take
 * effect only when the constructor itself runs.
 */
data class Order(
    @SerializedName("payment_type")
    val paymentType: PaymentType = PaymentType.CASH_ON_DELIVERY,
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("address_name")
    val addressName: String? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("from")
    val from: String? = null,
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("order_status_name")
    val orderStatusName: String? = null,
    @SerializedName("order_status_group")
    val orderStatusGroup: Int? = null,
    @SerializedName("payment_status")
    val paymentStatus: Int? = null,
    @SerializedName("store_name")
    val storeName: String? = null,
    @SerializedName("to")
    val to: String? = null,
    @SerializedName("delivery_date")
    val deliveryDate: String? = null,
    @SerializedName("total")
    val total: Float? = null,
    @SerializedName("sub_total")
    val subTotal: Float? = null,
    @SerializedName("shipping_fee")
    val shippingFees: Float? = null,
    @SerializedName("discount")
    val discount: Float? = null,
    @SerializedName("promo_code_discount")
    val voucherDiscount: Float? = null,
    @SerializedName("can_cancel")
    val isCancable: Int? = 0,
    @SerializedName("can_repay")
    val canRepay: Boolean = false,
    @SerializedName("can_reorder")
    val isAbleToReorder: Int? = 0,
    @SerializedName("make_ticket")
    val makeTicket: Int? = 0,
    @SerializedName("make_survey")
    val makeSurvey: Int? = 0,
    @SerializedName("make_rate")
    val makeRate: Int? = 0,
    @SerializedName("order_item")
    val orderItem : List<OrderItem>? = null,
    @SerializedName("invoice_url")
    val paymentUrl : String? = null

) {
    // Each flag check compares with 1, so 0, null or any other number reads as false; for example
    // can_cancel 2 gives false.
    fun canCancelOrder() = isCancable == 1
    fun canReOrder() = isAbleToReorder == 1
    fun canMakeTicket() = makeTicket == 1
    fun canRate() = makeRate == 1
    fun canSurvey() = makeSurvey == 1
    // A missing payment_status counts as 0, and cash on delivery orders are never reported paid
    // even when the status is 1.
    val isOrderPayed get() = paymentType == PaymentType.ONLINE_PAYMENT && (paymentStatus ?: 0) == 1


}
