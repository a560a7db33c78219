package com.galtevik.pharmacy.domain.model

import com.google.gson.annotations.SerializedName

/**
 * A home slider image. id is the product for PRODUCT and the slider itself for product lists.
 */
data class Slider(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("link") val link: String? = null,
    @SerializedName("type") val type: SliderType = SliderType.LINK,
)
