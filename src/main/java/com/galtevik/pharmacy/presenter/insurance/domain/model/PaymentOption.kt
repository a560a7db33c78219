/*
 * Holds three payment-method flags that Gson maps from the serialized names and that pass between
 * Android components as a Parcelable. Each flag defaults to false when constructed without it.
 */
package com.galtevik.pharmacy.presenter.insurance.domain.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PaymentOption(
    @SerializedName("visaOnline") val visaOnline: Boolean = false,
    @SerializedName("cashOnDelivery") val cashOnDelivery: Boolean = false,
    @SerializedName("visaOnDelivery") val visaOnDelivery: Boolean = false
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentOption> {
            // Reads the three ints in the same order that writeToParcel writes them, with nonzero
            // meaning true. Reordering either side would swap the flags.
            override fun createFromParcel(p: Parcel) = PaymentOption(p.readInt()!=0, p.readInt()!=0, p.readInt()!=0)
            override fun newArray(size: Int): Array<PaymentOption?> = arrayOfNulls(size)
        }
    }
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (visaOnline) 1 else 0)
        dest.writeInt(if (cashOnDelivery) 1 else 0)
        dest.writeInt(if (visaOnDelivery) 1 else 0)
    }
}
