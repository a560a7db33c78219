/*
 * Gson-mapped body naming one address by its id.
 */
package com.galtevik.pharmacy.data.remote.request_models

import com.google.gson.annotations.SerializedName

data class RemoveAddressRequest(@SerializedName("address_id") val addressId:Int)
