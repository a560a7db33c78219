/*
 * Gson reads the codes "1" and "2" into ON_ORDER and ON_PRODUCT.
 */
package com.galtevik.pharmacy.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Where a promo code applies; only ON_ORDER gives a discount at checkout. Parcelled by name.
 */
enum class PromoType : Parcelable {
    @SerializedName("1")
    ON_ORDER,
    @SerializedName("2")
    ON_PRODUCT;

    /**
     * The name is written rather than the ordinal, so reordering constants keeps parcels readable
     * but renaming one does not.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PromoType> {
        /**
         * The !! throws if the parcel holds a null string.
         */
        override fun createFromParcel(parcel: Parcel): PromoType = valueOf(parcel.readString()!!)
        override fun newArray(size: Int): Array<PromoType?> = arrayOfNulls(size)
    }
}
