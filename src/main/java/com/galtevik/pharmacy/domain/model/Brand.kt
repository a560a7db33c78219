/*
 * Brand is a Gson-mapped model that also implements Parcelable by hand. The Parcel constructor
 * must read fields in the order writeToParcel writes them: id, name, image.
 */
package com.galtevik.pharmacy.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Brand(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("image") val image: String? = null
) : Parcelable {
    /**
     * image is read without !! because it is nullable and may be written as null; name uses !! and
     * throws if it was null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(image)
    }

    /**
     * Android finds this companion through its CREATOR name to rebuild Brand objects and arrays.
     */
    companion object CREATOR : Parcelable.Creator<Brand> {
        override fun createFromParcel(parcel: Parcel): Brand = Brand(parcel)
        override fun newArray(size: Int): Array<Brand?> = arrayOfNulls(size)
    }
}
