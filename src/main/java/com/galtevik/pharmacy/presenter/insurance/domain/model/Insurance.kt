/*
 * Insurance provider model read from JSON via Gson and passed between Android components as a
 * Parcelable. writeToParcel writes the scalar fields in fixed order, then the file count, then
 * each InsuranceFile inline. CREATOR reads them back in that same order, so both sides must change
 * together.
 */
package com.galtevik.pharmacy.presenter.insurance.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class Insurance(
    val details: String,
    val email: String,
    @SerializedName("id")
    val id: Int,
    val logo: String,
    val name: String,
    val phone: String,
    @SerializedName("files")
    val files: List<InsuranceFile>
) : Parcelable {

    /**
     * Declared outside the constructor, so it is neither parcelled nor part of equals or hashCode;
     * it is null after unparcelling.
     */
    var selectFile: InsuranceFile? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(details)
        parcel.writeString(email)
        parcel.writeInt(id)
        parcel.writeString(logo)
        parcel.writeString(name)
        parcel.writeString(phone)
        parcel.writeInt(files.size)
        files.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Insurance> {
        override fun createFromParcel(parcel: Parcel): Insurance {
            return Insurance(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                ArrayList<InsuranceFile>().apply {
                    // The count written before the files tells how many entries to read, and a
                    // count of zero yields an empty list.
                    repeat(parcel.readInt()) {
                        add(InsuranceFile.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<Insurance?> {
            return arrayOfNulls(size)
        }
    }
}
