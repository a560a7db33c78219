/*
 * A gender whose Gson JSON string matches its value: "0" is MALE and 0.
 */
package com.galtevik.pharmacy.domain.model

import com.google.gson.annotations.SerializedName

enum class GenderType(val value: Int) {
    @SerializedName("0")
    MALE(0),
    @SerializedName("1")
    FEMALE(1),
    @SerializedName("2")
    OTHER(2)
}
