/*
 * Gson reads JSON "0" as PERSONAL and "1" as INSURANCE, matching value.
 */
package com.galtevik.pharmacy.domain.model

import com.google.gson.annotations.SerializedName

enum class PrescriptionType(val value: Int) {
    @SerializedName("0") PERSONAL(0),
    @SerializedName("1") INSURANCE(1),
}
