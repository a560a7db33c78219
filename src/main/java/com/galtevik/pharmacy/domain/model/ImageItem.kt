/*
 * Holds a pair of nullable strings, a type and an image, made Parcelable by writing and reading
 * them in the same order.
 */
package com.galtevik.pharmacy.domain.model

import android.os.Parcel
import android.os.Parcelable

data class ImageItem(val type: String?, val image: String?):Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImageItem> {
        override fun createFromParcel(parcel: Parcel): ImageItem {
            // Arguments are evaluated left to right, so the first string read becomes type, which
            // matches the write order.
            return ImageItem(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ImageItem?> {
            return arrayOfNulls(size)
        }
    }
}
