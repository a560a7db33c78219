/*
 * Gson-mapped body for filtering products within one main category; every other criterion is
 * optional and stays null unless set.
 */
package com.galtevik.pharmacy.data.remote.request_models

import com.google.gson.annotations.SerializedName

data class FilterRequest(
    @SerializedName("main_category") var categoryId:Int,
    @SerializedName("name") val name: String? = null,
    @SerializedName("min_price") val minPrice: Float? = null,
    @SerializedName("max_price") val maxPrice: Float? = null,
    @SerializedName("active_ingredient") val activeIngredient: List<String>? = null,
    @SerializedName("category") val category: List<Int>? = null,
    @SerializedName("brand") val brand: List<String>? = null,
)
