/*
 * Gson maps delivery_type codes "1" to "4" to these constants, and value equals the same code; for
 * example, BASE_ON_TIME is 3.
 */
package com.galtevik.pharmacy.domain.model

import com.google.gson.annotations.SerializedName

/**
 * How shipping fees are charged (company "delivery_type"); value is what LocalStore keeps.
 */
enum class DeliveryFeesType(val value: Int) {
    @SerializedName("1")
    BASED_ON_COMPANY(1),
    @SerializedName("2")
    BASE_ON_STORE(2),
    @SerializedName("3")
    BASE_ON_TIME(3),
    @SerializedName("4")
    BASE_ON_ADDRESS(4)
}
