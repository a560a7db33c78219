/*
 * Body naming one document to delete, sent as JSON key image_id.
 */
package com.galtevik.pharmacy.data.remote.request_models

import com.google.gson.annotations.SerializedName

data class DeleteDocRequest(
    @SerializedName("image_id")
    val docId: Int
)
