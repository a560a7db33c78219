/*
 * Holds one branch record that Gson maps from JSON by the serialized names, and lets it pass
 * between Android components as a Parcelable. writeToParcel writes all twelve fields in
 * declaration order. CREATOR.createFromParcel reads them back in that same order as positional
 * constructor arguments. Any field added, removed or reordered must change in both places
 * together.
 */
package com.galtevik.pharmacy.domain.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Brunch(
    @SerializedName("emails")
    val emails: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("shipping_fees")
    val fees: Float? = 0F,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("latitude")
    val latitude: Double? = null,
    @SerializedName("longitude")
    val longitude: Double? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("phone")
    val phone: String? = null,
    @SerializedName("phone2")
    val phone2: String? = null,
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("address")
    val address: String? = "7, Sample Road, Example District"
) : Parcelable {

    // Nullable numbers are written as a 0/1 presence flag followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(emails)
        // For example, id = 5 writes the ints 1 then 5, while a null id writes only 0, so the
        // reader knows not to read a value.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (fees == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(fees)
        }
        // Strings are written directly with no flag; the Parcel keeps a null string as null.
        parcel.writeString(image)
        if (latitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(latitude)
        }
        if (longitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(longitude)
        }
        parcel.writeString(name)
        parcel.writeString(phone)
        parcel.writeString(phone2)
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
        parcel.writeString(url)
        // address is written last, so it must also stay the last argument read in
        // createFromParcel.
        parcel.writeString(address)
    }

    /**
     * Returns 0 because the fields hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Brunch> {
        override fun createFromParcel(parcel: Parcel): Brunch {
            // Each flag readInt is evaluated before the value read beside it, so the reads mirror
            // writeToParcel step by step. A missing or extra read would shift every later value
            // into the wrong field.
            return Brunch(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        /**
         * The Parcelable framework uses this to build typed arrays; every slot starts as null.
         */
        override fun newArray(size: Int): Array<Brunch?> {
            return arrayOfNulls(size)
        }
    }
}
