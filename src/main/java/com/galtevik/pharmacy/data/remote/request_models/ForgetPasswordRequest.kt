/*
 * Gson-mapped body sending a phone number together with the new password.
 */
package com.galtevik.pharmacy.data.remote.request_models

import com.google.gson.annotations.SerializedName

data class ForgetPasswordRequest(
    @SerializedName("phone")
    val phone: String,
    @SerializedName("password")
    val password: String
)
