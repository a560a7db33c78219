/*
 * Holds a priced add-on parsed by Gson and made Parcelable, with the selection flag carried
 * through the parcel as well.
 */
package com.galtevik.pharmacy.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * An optional add-on of a product, priced by amount; selected is the user's choice.
 */
data class Extra(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String? = null,
    @SerializedName("amount") val amount: Float? = null,
    var selected: Boolean = false,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        // amount uses writeValue so that a null price stays null after reading, and selected goes
        // out as 1 or 0.
        parcel.writeValue(amount)
        parcel.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Extra> {
        /**
         * Reads id, name, amount and selected positionally, in the same order they are written.
         */
        override fun createFromParcel(parcel: Parcel) = Extra(
            parcel.readInt(),
            parcel.readString(),
            parcel.readValue(null) as Float?,
            parcel.readInt() != 0,
        )

        override fun newArray(size: Int): Array<Extra?> = arrayOfNulls(size)
    }
}
