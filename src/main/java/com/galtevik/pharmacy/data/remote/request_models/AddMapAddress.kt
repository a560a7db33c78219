/*
 * Request body for saving a map address; landMark is sent under the key map_address.
 */
package com.galtevik.pharmacy.data.remote.request_models

import com.google.gson.annotations.SerializedName

data class AddMapAddress(
    @SerializedName("map_address")
    val landMark: String?,

    @SerializedName("latitude")
    val latitude: Double,

    @SerializedName("longitude")
    val longitude: Double,
)
