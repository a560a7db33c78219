/*
 * Gson maps JSON "0" to "2" onto these three document kinds, while value holds a separate
 * bracketed name.
 */
package com.galtevik.pharmacy.domain.model

import com.google.gson.annotations.SerializedName

enum class InsuranceFileType(val value:String) {
    @SerializedName("0")
    NATIONAL_ID("national_id[]"),
    @SerializedName("1")
    COMPANY_ID("company_id[]"),
    @SerializedName("2")
    APPROVAL("approval_image[]")
}
