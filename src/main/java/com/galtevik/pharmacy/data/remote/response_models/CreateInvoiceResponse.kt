/*
 * Response carrying the created invoice's URL, which may be null.
 */
package com.galtevik.pharmacy.data.remote.response_models

import com.google.gson.annotations.SerializedName

data class CreateInvoiceResponse(
    @SerializedName("invoiceUrl")
    val invoiceUrl: String?,
)
