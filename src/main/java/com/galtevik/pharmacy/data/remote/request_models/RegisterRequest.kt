/*
 * Gson-mapped sign-up body; every field is required except birthdate, which stays null unless
 * given, and gender is sent as an integer.
 */
package com.galtevik.pharmacy.data.remote.request_models

import com.google.gson.annotations.SerializedName

data class RegisterRequest(
    @SerializedName("name")
    val name: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("gender")
    val gender: Int,
    @SerializedName("birthdate")
    val birthdate: String? = null,
)
