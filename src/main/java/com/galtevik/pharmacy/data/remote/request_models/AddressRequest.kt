/*
 * Describes a delivery-style address as a Gson request body: ids for the address, customer, city,
 * area and region, free-text location details, two phone numbers and latitude/longitude
 * coordinates.
 */
package com.galtevik.pharmacy.data.remote.request_models

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a caller can pass only the named arguments
 * it needs; some property names differ from their JSON keys, e.g. apartment is sent as
 * apartment_number and additionalPhone as extra_phone.
 */
data class AddressRequest (
    @SerializedName("address_id")
    val addressId:Int?=null,

    @SerializedName("customer_id")
    val customerId: Int?=null,

    @SerializedName("city_id")
    val cityId:Int?=null,

    @SerializedName("area_id")
    val areaId:Int?=null,

    @SerializedName("region_id")
    val regionId:Int?=null,

    @SerializedName("name")
    val name:String?=null,

    @SerializedName("address")
    val address:String?=null,

    @SerializedName("floor")
    val floor:String?=null,

    @SerializedName("apartment_number")
    val apartment:String?=null,

    @SerializedName("street_name")
    val streetName:String?=null,

    @SerializedName("building_number")
    val buildingNumber:String?=null,

    @SerializedName("landmark")
    val landMark:String?=null,

    @SerializedName("phone")
    val phone: String?=null,

    @SerializedName("extra_phone")
    val additionalPhone:String?=null,

    @SerializedName ("latitude")
    val latitude: Double?=null,

    @SerializedName("longitude")
    val longitude: Double?=null

)
