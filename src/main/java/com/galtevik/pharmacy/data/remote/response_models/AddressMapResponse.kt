/*
 * Response pairing an optional Address, read from the key data, with an optional Region and a
 * message that defaults to an empty string.
 */
package com.galtevik.pharmacy.data.remote.response_models

import com.galtevik.pharmacy.domain.model.Region
import com.galtevik.pharmacy.presenter.address.domain.model.Address
import com.google.gson.annotations.SerializedName

data class AddressMapResponse(
    @SerializedName("data")
    val address: Address? = null,
    @SerializedName("region")
    val region: Region? = null,
    @SerializedName("message")
    val message: String? = "",
)
