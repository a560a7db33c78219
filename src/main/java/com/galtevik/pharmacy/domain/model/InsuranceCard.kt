/*
 * One insurance file as Gson reads it: numeric id, image string and document category.
 */
package com.galtevik.pharmacy.domain.model

import com.google.gson.annotations.SerializedName

data class InsuranceCard(
    @SerializedName("id" ) val id    : Int              ,
    @SerializedName("image" ) val image : String           ,
    @SerializedName("type" ) val type  : InsuranceFileType ,
)
