/*
 * A delivery address as the server sends it, mapped by Gson through the serialized names and
 * passed between screens as a Parcelable. The parcel holds values without names, so the private
 * Parcel constructor and writeToParcel must keep exactly the same field order and the same read
 * and write methods. CREATOR ties reading back to that constructor.
 */
package com.galtevik.pharmacy.presenter.address.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A saved delivery address. isDefault and compalete are 1 for true; storeId is the branch that
 * serves the address and shippingFees its fee when fees depend on the store or the address.
 */
data class Address(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String? = null,
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("extra_phone") val extraPhone: String? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("map_address") val mapAddress: String? = null,
    @SerializedName("store_id") val storeId: Int? = null,
    @SerializedName("is_default") val isDefault: Int? = null,
    @SerializedName("city_id") val cityId: Int? = null,
    @SerializedName("city_name") val cityName: String? = null,
    @SerializedName("area_id") val areaId: Int? = null,
    @SerializedName("area_name") val areaName: String? = null,
    @SerializedName("region_id") val regionId: Int? = null,
    @SerializedName("region_name") val regionName: String? = null,
    @SerializedName("street_name") val streetName: String? = null,
    @SerializedName("building_number") val buildingNumber: String? = null,
    @SerializedName("floor") val floor: String? = null,
    @SerializedName("apartment_number") val apartmentNumber: String? = null,
    @SerializedName("landmark") val landmark: String? = null,
    @SerializedName("latitude") val latitude: Double? = null,
    @SerializedName("longitude") val longitude: Double? = null,
    @SerializedName("complete") val compalete: Int? = null,
    @SerializedName("shipping_fees") val shippingFees: Float? = null,
) : Parcelable {

    /**
     * The non-null id uses readInt, strings use readString, and every nullable number uses
     * readValue, which keeps null apart from 0. A field read out of turn shifts every later value;
     * for example, reading latitude where cityName was written would put a String into a Double
     * cast and throw.
     */
    private constructor(p: Parcel) : this(
        p.readInt(), p.readString(), p.readString(), p.readString(), p.readString(),
        p.readString(), p.readValue(null) as Int?, p.readValue(null) as Int?,
        p.readValue(null) as Int?, p.readString(), p.readValue(null) as Int?, p.readString(),
        p.readValue(null) as Int?, p.readString(), p.readString(), p.readString(), p.readString(),
        p.readString(), p.readString(), p.readValue(null) as Double?, p.readValue(null) as Double?,
        p.readValue(null) as Int?, p.readValue(null) as Float?,
    )

    /**
     * Same field order as the Parcel constructor.
     */
    override fun writeToParcel(p: Parcel, flags: Int) {
        // id is non-null, so a plain int suffices here, unlike the nullable Ints below.
        p.writeInt(id)
        listOf(name, phone, extraPhone, address, mapAddress).forEach { p.writeString(it) }
        // writeValue stores a type tag with each number, so null survives the round trip instead
        // of turning into 0.
        p.writeValue(storeId)
        p.writeValue(isDefault)
        p.writeValue(cityId)
        p.writeString(cityName)
        p.writeValue(areaId)
        p.writeString(areaName)
        p.writeValue(regionId)
        listOf(regionName, streetName, buildingNumber, floor, apartmentNumber, landmark)
            .forEach { p.writeString(it) }
        // The four trailing numbers must stay in this order (latitude, longitude, compalete,
        // shippingFees) to match the last four reads of the constructor.
        p.writeValue(latitude)
        p.writeValue(longitude)
        p.writeValue(compalete)
        p.writeValue(shippingFees)
    }

    /**
     * The parcel holds no file descriptors, so no content flags are set.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Address> {
        override fun createFromParcel(parcel: Parcel): Address = Address(parcel)
        override fun newArray(size: Int): Array<Address?> = arrayOfNulls(size)
    }
}
