/*
 * Holds one cart line, mapped by Gson from the JSON keys in the annotations, and moves it between
 * Android components as a Parcelable. writeToParcel and the private Parcel constructor form a
 * pair. Each nullable number is written as a presence flag, 0 for null or 1 followed by the value,
 * in declaration order. The constructor reads them back in exactly that order, so adding, removing
 * or reordering a field means changing both sides together.
 */
package com.galtevik.pharmacy.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProductCart(

    @SerializedName("id")
    val id: Int?=null,

    @SerializedName("offer_id")
    val offerId: Int?=null,

    @SerializedName("price")
    val price: Float?=0.0f,

    @SerializedName("product_id")
    val productId: Int?=null,

    @SerializedName("quantity")
    var quantity: Float?=null,

    @SerializedName("quantity_type")
    val quantityType: Int?=null,

    @SerializedName("related_id")
    val relatedId: Int?=null,

    @SerializedName("total_cart_count")
    val totalCartCount: Float?=0.0f,

    @SerializedName("total_cart_price")
    val totalCartPrice: Float?=0.0f,

    @SerializedName("related_products")
    val relatedProduct: MutableList<Product>?=null,

    @SerializedName("offer_reference")
    val offerGroup: String?=null,

    ) : Parcelable {
    /**
     * Reads fields by position, matching writeToParcel, and the flag decides whether a value
     * follows. A null price round-trips as null, not as the 0.0f default, because null is passed
     * explicitly.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            if (it == 0) null
            else parcel.readInt()
        },
        parcel.readInt().let {
            if (it == 0) null
            else parcel.readInt()
        },
        parcel.readInt().let {
            if (it == 0) null
            else parcel.readFloat()
        },
        parcel.readInt().let {
            if (it == 0) null
            else parcel.readInt()
        },
        parcel.readInt().let {
            if (it == 0) null
            else parcel.readFloat()
        },
        parcel.readInt().let {
            if (it == 0) null
            else parcel.readInt()
        },
        parcel.readInt().let {
            if (it == 0) null
            else parcel.readInt()
        },
        parcel.readInt().let {
            if (it == 0) null
            else parcel.readFloat()
        },
        parcel.readInt().let {
            if (it == 0) null
            else parcel.readFloat()
        },
        parcel.readInt().let {
            // Related products arrive as flag, count, then each Product. For two items the stream
            // is 1, 2, product, product.
            if (it == 0) null
            else parcel.readInt().let {
                val list = mutableListOf<Product>()
                for (id in 0 until it) {
                    list.add(Product.CREATOR.createFromParcel(parcel))
                }
                return@let list
            }
        },
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id==null){
            parcel.writeInt(0)
        }else {
            parcel?.writeInt(1)
            parcel?.writeInt(id)
        }

        if (offerId==null){
            parcel.writeInt(0)
        }else {
            parcel?.writeInt(1)
            parcel?.writeInt(offerId)
        }

        if (price==null){
            parcel.writeInt(0)
        }else {
            parcel?.writeInt(1)
            parcel?.writeFloat(price)
        }

        if (productId==null){
            parcel.writeInt(0)
        }else {
            parcel?.writeInt(1)
            parcel?.writeInt(productId)
        }

        // quantity is a var, so the compiler does not smart-cast it after the null check, hence
        // the non-null assertion.
        if (quantity==null){
            parcel.writeInt(0)
        }else {
            parcel?.writeInt(1)
            parcel?.writeFloat(quantity!!)
        }

        if (quantityType==null){
            parcel.writeInt(0)
        }else {
            parcel?.writeInt(1)
            parcel?.writeInt(quantityType)
        }

        if (relatedId==null){
            parcel.writeInt(0)
        }else {
            parcel?.writeInt(1)
            parcel?.writeInt(relatedId)
        }

        if (totalCartCount==null){
            parcel.writeInt(0)
        }else {
            parcel?.writeInt(1)
            parcel?.writeFloat(totalCartCount)
        }

        if (totalCartPrice==null){
            parcel.writeInt(0)
        }else {
            parcel?.writeInt(1)
            parcel?.writeFloat(totalCartPrice)
        }

        // The count goes before the items so the reader knows how many Product records to consume.
        // Each item uses Product's own parcel format.
        if (relatedProduct==null){
            parcel.writeInt(0)
        }else {
            parcel?.writeInt(1)
            parcel?.writeInt(relatedProduct.size)
            relatedProduct?.forEach {
                it.writeToParcel(parcel,flags)
            }
        }
        parcel.writeString(offerGroup)
    }

    /**
     * 0 means the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ProductCart> {
        override fun createFromParcel(parcel: Parcel): ProductCart {
            return ProductCart(parcel)
        }

        override fun newArray(size: Int): Array<ProductCart?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductCart> = Creator()
    }

}
