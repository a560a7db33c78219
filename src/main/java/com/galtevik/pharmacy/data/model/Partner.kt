/*
 * Gson-mapped record with an int id and a nullable name and description, both defaulting to empty
 * strings.
 */
package com.galtevik.pharmacy.data.model

import com.google.gson.annotations.SerializedName

data class Partner(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String?="",
    @SerializedName("description")
    val description: String?="",
)
