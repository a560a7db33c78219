/*
 * Holds one delivery slot parsed by Gson and made Parcelable. writeToParcel and CREATOR must list
 * id, from, to and fees in the same order.
 */
package com.galtevik.pharmacy.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A delivery time slot of a day; fees apply when the company charges by time.
 */
data class DeliveryTimes(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("from") val from: String? = null,
    @SerializedName("to") val to: String? = null,
    @SerializedName("fees") val fees: Float? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // id and fees go through writeValue so that a null survives the round trip, which writeInt
        // or writeFloat could not carry.
        parcel.writeValue(id)
        parcel.writeString(from)
        parcel.writeString(to)
        parcel.writeValue(fees)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DeliveryTimes> {
        /**
         * Arguments are positional, matching the constructor's order of id, from, to and fees.
         */
        override fun createFromParcel(parcel: Parcel) = DeliveryTimes(
            parcel.readValue(null) as Int?,
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(null) as Float?,
        )

        override fun newArray(size: Int): Array<DeliveryTimes?> = arrayOfNulls(size)
    }
}
