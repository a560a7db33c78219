/*
 * Holds an active ingredient's id and name and writes it to a Parcel by hand, so it can travel
 * between Android components inside a Bundle or Intent.
 */
package com.galtevik.pharmacy.domain.model

import android.os.Parcel
import android.os.Parcelable

data class ActiveIngredient(
    val id: Int,
    val name: String
) : Parcelable {

    /**
     * Reads fields in the same order writeToParcel writes them, id then name; the !! throws if the
     * name comes back null.
     */
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString()!!) {}

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<ActiveIngredient> {
        override fun createFromParcel(parcel: Parcel): ActiveIngredient {
            return ActiveIngredient(parcel)
        }

        override fun newArray(size: Int): Array<ActiveIngredient?> {
            return arrayOfNulls(size)
        }
    }
}
