/*
 * Describes a promo code mapped by Gson and passes it through Parcels. writeToParcel writes fields
 * in declaration order, and the private constructor reads them back in the same order. Nullable
 * numbers and the two nested parcelables get a 0/1 presence flag, while strings and dates rely on
 * Parcel's own null handling. Both sides must change together.
 */
package com.galtevik.pharmacy.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

data class PromoCode(

        @SerializedName("amount")
        val amount: Float?=null,

        @SerializedName("code")
        val code: String?=null,

        @SerializedName("discount_type")
        val discountType: PromoDiscountType?=null,

        @SerializedName("end")
        val end: Date?=null,

        @SerializedName("id")
        val id: Int?=null,

        @SerializedName("max_count")
        val maxCount: Int?=null,

        @SerializedName("minimum")
        val minimum: Float?=null,

        @SerializedName("start")
        val start: Date?=null,

        @SerializedName("status")
        val status: Int?=null,

        @SerializedName("type")
        val type: PromoType?=null
):Parcelable {
    /**
     * A nested type is read through its CREATOR only when the preceding flag is non-zero, so
     * nothing of it is read when it was written as null.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readInt().let { if (it==0) null else parcel.readFloat() },
            parcel.readString(),
            parcel?.readInt().let { if (it==0) null else PromoDiscountType.CREATOR.createFromParcel(parcel) },
            parcel.readSerializable() as (Date?),
            parcel.readInt().let { if (it==0) null else parcel.readInt() },
            parcel.readInt().let { if (it==0) null else parcel.readInt() },
            parcel.readInt().let { if (it==0) null else parcel.readFloat() },
            parcel.readSerializable() as (Date?),
            parcel.readInt().let { if (it==0) null else parcel.readInt() },
            parcel.readInt().let { if (it==0) null else PromoType.CREATOR.createFromParcel(parcel) }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        if (amount==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeFloat(amount)
        }
        parcel.writeString(code)
        if (discountType==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // Delegates to the nested type's own format, which the constructor reads back through
            // its CREATOR.
            discountType.writeToParcel(parcel,flags)
        }
        // No flag here, because writeSerializable records null itself.
        parcel.writeSerializable(end)
        if (id==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (maxCount==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(maxCount)
        }
         if (minimum==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeFloat(minimum)
        }
        parcel.writeSerializable(start)
        if (status==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
        if (type==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            type.writeToParcel(parcel,flags)
        }
    }

    /**
     * 0 means no file descriptors are in the contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PromoCode> {
        override fun createFromParcel(parcel: Parcel): PromoCode {
            return PromoCode(parcel)
        }

        override fun newArray(size: Int): Array<PromoCode?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Exposed as a static field so Android can find it when unparceling.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromoCode> = Creator()
    }
}
