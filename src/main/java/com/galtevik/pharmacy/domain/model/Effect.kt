/*
 * Gson reads the codes "0", "1" and "2" into these constants.
 */
package com.galtevik.pharmacy.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * How a unit's quantity changes the product's price or stock (see Unit.updateData). Parcelled
 * by name.
 */
enum class Effect : Parcelable {
    @SerializedName("0")
    NO_EFFECT,
    @SerializedName("1")
    INCREASE,
    @SerializedName("2")
    DECREASE;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Effect> {
        /**
         * valueOf throws IllegalArgumentException for a name no constant has, so the names written
         * and read must match exactly. The !! throws if the string is null.
         */
        override fun createFromParcel(parcel: Parcel): Effect = valueOf(parcel.readString()!!)
        override fun newArray(size: Int): Array<Effect?> = arrayOfNulls(size)
    }
}
