/*
 * Carries a search section and a query. In JSON the fields are named searchType and name, while
 * parcels keep type first and then query.
 */
package com.galtevik.pharmacy.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Body of "search more": the section (search type) to page through and the query text.
 */
data class SearchMore(
    @SerializedName("searchType") val type: Int,
    @SerializedName("name") val query: String,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeString(query)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SearchMore> {
        /**
         * A null string read back becomes an empty query, since query is non-nullable.
         */
        override fun createFromParcel(parcel: Parcel) = SearchMore(parcel.readInt(), parcel.readString() ?: "")
        override fun newArray(size: Int): Array<SearchMore?> = arrayOfNulls(size)
    }
}
