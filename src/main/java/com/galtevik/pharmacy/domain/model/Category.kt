/*
 * Models a product category that is either parsed by Gson from the server or built locally from a
 * string resource, and that is Parcelable. The private Parcel constructor and writeToParcel must
 * keep the same field order, and CREATOR ties the two together for the framework.
 */
package com.galtevik.pharmacy.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import com.google.gson.annotations.SerializedName

/**
 * A product category. title is set only on local entries ("more", "shop by category", "All") and
 * holds a string resource shown instead of name. selected is the filter screen's choice.
 */
data class Category(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") var name: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("sub_category_count") var subCategoryCount: Int? = null,
    @SerializedName("count") val count: Int? = null,
    @StringRes val title: Int? = null,
    var selected: Boolean = false,
) : Parcelable {

    /**
     * Builds a local entry labelled by a string resource.
     */
    constructor(id: Int, @StringRes name: Int, isSelected: Boolean = false, count: Int? = null) :
            this(id = id, title = name, selected = isSelected, count = count)

    /**
     * Reads fields in exactly the order writeToParcel writes them. The nullable Ints use
     * readValue, so a null written by writeValue comes back as null rather than 0.
     */
    private constructor(parcel: Parcel) : this(
        id = parcel.readInt(),
        name = parcel.readString(),
        image = parcel.readString(),
        subCategoryCount = parcel.readValue(null) as Int?,
        count = parcel.readValue(null) as Int?,
        title = parcel.readValue(null) as Int?,
        selected = parcel.readInt() != 0,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(image)
        parcel.writeValue(subCategoryCount)
        parcel.writeValue(count)
        parcel.writeValue(title)
        // Booleans travel as an Int, 1 for true and 0 for false, matching the readInt() != 0 check
        // in the Parcel constructor.
        parcel.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Category> {
        override fun createFromParcel(parcel: Parcel): Category = Category(parcel)
        override fun newArray(size: Int): Array<Category?> = arrayOfNulls(size)
    }
}
