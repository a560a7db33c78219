/*
 * Survey body for one order, with five optional float ratings sent as answer_1 through answer_5
 * and a required comment.
 */
package com.galtevik.pharmacy.data.remote.request_models

import com.google.gson.annotations.SerializedName

/**
 * comment has no SerializedName, so its JSON key is the property name itself.
 */
data class SurveyRequest(
    @SerializedName("order_id")
    val orderId: Int,
    @SerializedName("answer_1")
    val rate1: Float? = null,
    @SerializedName("answer_2")
    val rate2: Float? = null,
    @SerializedName("answer_3")
    val rate3: Float? = null,
    @SerializedName("answer_4")
    val rate4: Float? = null,
    @SerializedName("answer_5")
    val rate5: Float? = null,
    val comment: String,
)
