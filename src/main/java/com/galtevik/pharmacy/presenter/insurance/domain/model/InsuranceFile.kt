/*
 * File requirement attached to an Insurance, mapped from JSON with Gson and parcelled both on its
 * own and inline inside the Insurance parcel. Its ten fields are written in fixed order, with the
 * two booleans stored as ints. CREATOR reads them back in that order; a mismatch here also shifts
 * every later value that Insurance reads from the same parcel.
 */
package com.galtevik.pharmacy.presenter.insurance.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InsuranceFile(
    val details: String?,
    @SerializedName("id")
    val id: Int,
    val image: String?,
    @SerializedName("max_files")
    val maxFiles: Int,
    @SerializedName("min_files")
    val minFiles: Int,
    val name: String?,
    @SerializedName("type")
    var type: String?,
    @SerializedName("uploadPrescriptionFile")
    val uploadPrescriptionFile: Boolean = false,
    @SerializedName("show_instruction")
    val showInsurance: Boolean = false,
    @SerializedName("instruction")
    val instruction: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(details)
        parcel.writeInt(id)
        parcel.writeString(image)
        parcel.writeInt(maxFiles)
        parcel.writeInt(minFiles)
        parcel.writeString(name)
        parcel.writeString(type)
        // Booleans are written as 1 for true and 0 for false; the reader treats any nonzero value
        // as true.
        parcel.writeInt(if (uploadPrescriptionFile) 1 else 0)
        parcel.writeInt(if (showInsurance) 1 else 0)
        parcel.writeString(instruction)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InsuranceFile> {
        override fun createFromParcel(parcel: Parcel): InsuranceFile {
            return InsuranceFile(
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<InsuranceFile?> {
            return arrayOfNulls(size)
        }
    }

}
