/*
 * Models a product section parsed by Gson and made Parcelable, including its nested Product list.
 * The private Parcel constructor reads fields in the order writeToParcel writes them.
 */
package com.galtevik.pharmacy.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A home or search section of products. color is one colour or a comma-separated list for the
 * header gradient; bannerOption is set by the adapter, not the server.
 */
data class Section(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String = "",
    @SerializedName("image") val image: String? = null,
    @SerializedName("color") val color: String = "",
    @SerializedName("products") var products: List<Product>? = null,
    var bannerOption: Boolean = false,
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        id = parcel.readInt(),
        name = parcel.readString() ?: "",
        image = parcel.readString(),
        color = parcel.readString() ?: "",
        products = if (parcel.readInt() == 0) null else parcel.createTypedArrayList(Product.CREATOR),
        bannerOption = parcel.readInt() != 0,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(image)
        parcel.writeString(color)
        // The flag is written first and the list only when present, and the reader depends on this
        // order.
        parcel.writeInt(if (products == null) 0 else 1)
        products?.let { parcel.writeTypedList(it) }
        // bannerOption also travels through the parcel, as 1 or 0.
        parcel.writeInt(if (bannerOption) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Section> {
        override fun createFromParcel(parcel: Parcel): Section = Section(parcel)
        override fun newArray(size: Int): Array<Section?> = arrayOfNulls(size)
    }
}
