/*
 * Gson-mapped request body pairing a messaging token with a device token; createdFrom is 2 unless
 * the caller passes another value.
 */
package com.galtevik.pharmacy.data.remote.request_models

import com.google.gson.annotations.SerializedName

data class FcmRequest(
    @SerializedName("fcm_token") val fcm: String?,
    @SerializedName("customerDeviceToken") val deviceToken:String?,
    @SerializedName("createdFrom") val createFrom:Int = 2,
)
