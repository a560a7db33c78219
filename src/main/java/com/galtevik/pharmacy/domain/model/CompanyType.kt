/*
 * Gson maps the type codes "1", "2" and "3" to these constants, and an unknown code yields null.
 */
package com.galtevik.pharmacy.domain.model

import com.google.gson.annotations.SerializedName

/**
 * The company's "type": one pharmacy, several branches chosen by address, or a market place of
 * stores.
 */
enum class CompanyType {
    @SerializedName("1")
    MAIN_STORE,
    @SerializedName("2")
    MULTI_STORE,
    @SerializedName("3")
    MARKET_PLACE
}
