/*
 * Each payment choice's @SerializedName string matches its value, so Gson reads "2" as
 * VISA_ON_DELIVERY.
 */
package com.galtevik.pharmacy.domain.model

import com.google.gson.annotations.SerializedName

enum class PaymentType(val value: Int) {
    @SerializedName("1") CASH_ON_DELIVERY(1),
    @SerializedName("2") VISA_ON_DELIVERY(2),
    @SerializedName("3") ONLINE_PAYMENT(3),
}
