/*
 * Gson-mapped loyalty record: cash and point amounts plus numeric status, type and related id
 * codes.
 */
package com.galtevik.pharmacy.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so keys absent from the JSON stay null and readers must null-check
 * each one.
 */
data class Loyalty(
    @SerializedName("id"             ) val id            : Int?    = null,
    @SerializedName("loyalty_cash"   ) val loyaltyCash   : Float?    = null,
    @SerializedName("loyalty_points" ) val loyaltyPoints : Int?    = null,
    @SerializedName("status"         ) val status        : Int?    = null,
    @SerializedName("type"           ) val type          : Int?    = null,
    @SerializedName("related_id"     ) val relatedId     : Int?    = null,
)
