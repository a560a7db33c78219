/*
 * Models a support ticket parsed by Gson, with created_at read as a Date, and made Parcelable. The
 * private Parcel constructor takes its arguments positionally, so its reads must follow both
 * writeToParcel's order and the constructor's parameter order.
 */
package com.galtevik.pharmacy.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * A support ticket; agentComment is the support reply, if any.
 */
data class Ticket(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("title") val title: String? = null,
    @SerializedName("content") val content: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("type_name") val typeName: String? = null,
    @SerializedName("order_id") val orderId: Int? = null,
    @SerializedName("customer_phone") val customerPhone: String? = null,
    @SerializedName("agent_comment") val agentComment: String? = null,
    @SerializedName("created_at") val createdAt: Date? = null,
) : Parcelable {

    /**
     * Reads id, then four strings for title through typeName, then orderId, then two strings for
     * customerPhone and agentComment, then createdAt. Moving a string read shifts values into the
     * wrong fields without raising any error.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(null) as Int?,
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as Date?,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(status)
        parcel.writeString(typeName)
        parcel.writeValue(orderId)
        parcel.writeString(customerPhone)
        parcel.writeString(agentComment)
        // Date is Serializable, so writeSerializable carries it, and a null createdAt is read back
        // as null.
        parcel.writeSerializable(createdAt)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Ticket> {
        override fun createFromParcel(parcel: Parcel): Ticket = Ticket(parcel)
        override fun newArray(size: Int): Array<Ticket?> = arrayOfNulls(size)
    }
}
