/*
 * Gson reads the codes "1" and "2" into these constants.
 */
package com.galtevik.pharmacy.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A promo's amount is either a fixed amount or a percentage of the subtotal. Parcelled by name.
 */
enum class PromoDiscountType : Parcelable {
    @SerializedName("1")
    AMOUNT,
    @SerializedName("2")
    PERCENTAGE;

    /**
     * Writing the name rather than the ordinal keeps reading correct if the constants are
     * reordered.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PromoDiscountType> {
        /**
         * valueOf expects the exact constant name written by writeToParcel and throws
         * IllegalArgumentException otherwise. The !! throws on a null string.
         */
        override fun createFromParcel(parcel: Parcel): PromoDiscountType = valueOf(parcel.readString()!!)
        override fun newArray(size: Int): Array<PromoDiscountType?> = arrayOfNulls(size)
    }
}
