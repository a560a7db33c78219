/*
 * Splits insurance cards by kind into three mutable lists; each JSON key is an InsuranceFileType
 * value without its brackets.
 */
package com.galtevik.pharmacy.domain.model

import com.google.gson.annotations.SerializedName

data class InsuranceList(
    @SerializedName("national_id") val nationalId: MutableList<InsuranceCard>,
    @SerializedName("company_id") val companyId: MutableList<InsuranceCard>,
    @SerializedName("approval_image") val approval: MutableList<InsuranceCard>,
)
