/*
 * Insurance company model, parcelled field by field with nullable strings and an optional title.
 * The id is always written. The title is written as a presence flag followed by its value only
 * when it is set. createFromParcel reads in the same order, so the two methods must stay in step.
 */
package com.galtevik.pharmacy.presenter.insurance.domain.model

import android.os.Parcel
import android.os.Parcelable

data class InsuranceCompany(
    val details: String? = null,
    val email: String? = null,
    val id: Int,
    val logo: String? = null,
    val name: String? = null,
    val phone: String? = null,
    val title: Int? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(details)
        parcel.writeString(email)
        parcel.writeInt(id)
        parcel.writeString(logo)
        parcel.writeString(name)
        parcel.writeString(phone)
        // presence flag, then the value when present
        val title = title
        if (title == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(title)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InsuranceCompany> {
        override fun createFromParcel(parcel: Parcel): InsuranceCompany {
            return InsuranceCompany(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<InsuranceCompany?> {
            return arrayOfNulls(size)
        }
    }

}
