/*
 * Gson-mapped body naming a single order by its numeric id.
 */
package com.galtevik.pharmacy.data.remote.request_models

import com.google.gson.annotations.SerializedName

data class OrderRequest(
    @SerializedName("order_id")
    val orderId: Int

    )
