/*
 * Request body whose two fields Gson writes under the JSON keys "id" and "name".
 */
package com.galtevik.pharmacy.data.remote.request_models

import com.google.gson.annotations.SerializedName

data class SocialGoogleRequest(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
)
