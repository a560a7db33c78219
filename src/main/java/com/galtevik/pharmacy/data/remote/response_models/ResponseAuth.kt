/*
 * Holds an authentication reply parsed by Gson, where every field is nullable and defaults to
 * null, so keys absent from the JSON leave their property null.
 */
package com.galtevik.pharmacy.data.remote.response_models

import com.galtevik.pharmacy.domain.model.User
import com.google.gson.annotations.SerializedName

/**
 * Two token keys differ only in spelling: "access_token" fills accessToken, while "accessToken"
 * fills chatAccessToken.
 */
data class ResponseAuth(
    @SerializedName("access_token")
    var accessToken: String? = null,

    @SerializedName("accessToken")
    var chatAccessToken: String? = null,

    @SerializedName("expires_in")
    var expiresIn: Int? = null,

    @SerializedName("refresh_token")
    var refreshToken: String? = null,

    @SerializedName("token_type")
    var tokenType: String? = null,

    @SerializedName("message")
    var message: String? = null,

    @SerializedName("data")
    var user: User? = null,
)
