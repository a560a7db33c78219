/*
 * Holds a catalog product that Gson fills from JSON keys given in the SerializedName annotations,
 * and that Android can pass between components as a Parcelable. The computed properties work out
 * the offer price, the struck-through price, the savings and the cart quantity from price, offer
 * and the cart entry. When any of those is null they fall back to zero or one. The parcel
 * constructor has to read values in exactly the order writeToParcel writes them. Nested images,
 * offer, cart, related products, units, extras and brand are written with their own writeToParcel
 * and read back through their CREATOR.
 */
package com.galtevik.pharmacy.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.galtevik.pharmacy.domain.model.OfferType.*
import com.google.gson.annotations.SerializedName

data class Product(
    @SerializedName("barcode") val barcode: String,
    @SerializedName("barcode2") val barcode2: String,
    @SerializedName("description") val description: String? = null,
    @SerializedName("id") var id: Int,
    @SerializedName("image") val image: String? = null,
    @SerializedName("images") val images: List<ImageItem>? = null,
    @SerializedName("name") val name: String,
    @SerializedName("price") var price: Float,
    @SerializedName("stock") val stock: Float,
    @SerializedName("offer") var offer: Offer? = null,
    var count: Float = 0f,
    @SerializedName("cart") var productCart: ProductCart? = null,
    var isLoading: Boolean = false,
    @SerializedName("favourite") var favourite: Int? = null,
    @SerializedName("loyalty_point") var points: Int? = null,
    @SerializedName("related_products") var suggestProduct: List<Product>? = null,
    @SerializedName("steps") var step: Float? = 1f,
    @SerializedName("unit") val unit: List<Unit> = arrayListOf(),
    @SerializedName("extra") val extra: List<Extra>? = arrayListOf(),
    @SerializedName("change_message") val message: String? = null,
    val brand: Brand? = null
) : Parcelable {

    /**
     * Passes the current price and stock to every element of unit. Nothing here calls it on its
     * own, so units only get a changed price when this runs again.
     */
    fun updateData() {
        unit.forEach { it.updateData(price, stock) }
    }

    /**
     * A special price uses the offer price, or 0 when that is null. A percentage offer with price
     * 40 and percentage 25 gives (100 - 25) * 40 / 100 = 30. The buy-two and related-product types
     * keep the full price. No offer, or any other type, yields 0 rather than price.
     */
    val offerPrice get() = when (offer?.type) {
        SPECIAL_PRICE -> offer?.price ?: kotlin.run { 0f }
        PERCENTAGE -> (100 - (offer?.percentage ?: kotlin.run { 0f })) * price / 100
        BUY_TWO_PAY_ONE, BUY_ONE_GET_FREE_RELATED, BUY_ONE_GET_PERCENTAGE_ON_RELATED -> price
        else -> 0f
    }

    /**
     * With buy-two-pay-one and price 10 this returns 20, the price of two items, while offerPrice
     * stays 10.
     */
    val offerOldPrice get() = when (offer?.type) {
        BUY_TWO_PAY_ONE -> price * 2
        else -> price
    }

    fun hasOffer() = offer != null
    /**
     * A null cart counts as quantity 0, so only a positive cart quantity makes this true.
     */
    val isInCart get() = (productCart?.quantity ?: kotlin.run { 0F }) > 0
    val isRelatedOffer get() = listOf(BUY_ONE_GET_PERCENTAGE_ON_RELATED, BUY_ONE_GET_FREE_RELATED).contains(offer?.type)
    /**
     * With a special price of 35 on price 50, the saving is 15. Every other type, including no
     * offer, uses the percentage: 25% of 40 is 10. A null percentage gives 0.
     */
    val savedAmount get() = when (offer?.type) {
        SPECIAL_PRICE -> price - (offer?.price ?: kotlin.run { 0f })
        else -> price * (offer?.percentage ?: kotlin.run { 0f }) / 100
    }

    /**
     * Free-related saves the product's full price. Percentage-on-related with price 40 and 25%
     * gives 40 - 30 = 10. Other types give 0.0.
     */
    val savedRelatedOffer get() = when (offer?.type) {
        BUY_ONE_GET_FREE_RELATED -> price.toDouble()
        BUY_ONE_GET_PERCENTAGE_ON_RELATED -> (price - ((100 - (offer?.percentage ?: kotlin.run { 0f })) * price / 100)).toDouble()
        else -> 0.0
    }

    fun hasStock() = stock > 0f
    fun hasLoyalty() = (points ?: kotlin.run { 0 }) > 0
    val quantity get() = productCart?.quantity ?: kotlin.run { 0f }

    /**
     * Buy-two-pay-one doubles the increment, so a step of 0.5 becomes 1.0. A null step counts as
     * 1.
     */
    val stepByFactor: Float get() {
        val factor = when (offer?.type) {
            BUY_TWO_PAY_ONE -> 2
            else -> 1
        }
        return factor * (step ?: kotlin.run { 1f })
    }

    /**
     * Sums price times cart quantity over the related products attached to this product's cart
     * entry. For example, related items at 5 x 2 and 3 x 1 give 13.0. A null cart or a null list
     * yields 0.0.
     */
    val totalOfAddedRelated: Double get() {
        var total = 0.0
        productCart?.relatedProduct?.forEach {
            total += (it.price * (it.productCart?.quantity ?: kotlin.run { 0f }))
        }
        return total
    }

    // Nullable values are preceded by a 0/1 presence flag, lists by their size.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<ImageItem>(size).apply { repeat(size) { add(ImageItem.CREATOR.createFromParcel(parcel)) } }
        },
        parcel.readString()!!,
        parcel.readFloat(),
        parcel.readFloat(),
        if (parcel.readInt() == 0) null else Offer.CREATOR.createFromParcel(parcel),
        parcel.readFloat(),
        if (parcel.readInt() == 0) null else ProductCart.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<Product>(size).apply { repeat(size) { add(Product.CREATOR.createFromParcel(parcel)) } }
        },
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        parcel.readInt().let { size ->
            ArrayList<Unit>(size).apply { repeat(size) { add(Unit.CREATOR.createFromParcel(parcel)) } }
        },
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<Extra>(size).apply { repeat(size) { add(Extra.CREATOR.createFromParcel(parcel)) } }
        },
        parcel.readString(),
        if (parcel.readInt() == 0) null else Brand.CREATOR.createFromParcel(parcel)
    )

    /**
     * The order here must mirror the parcel constructor field for field. Strings go straight to
     * writeString, which handles null, so they carry no presence flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(barcode)
        parcel.writeString(barcode2)
        parcel.writeString(description)
        parcel.writeInt(id)
        parcel.writeString(image)
        val images = images
        if (images == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(images.size)
            images.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(name)
        parcel.writeFloat(price)
        parcel.writeFloat(stock)
        // Copying the mutable property into a local lets Kotlin smart-cast it to non-null inside
        // the else branch.
        val offer = offer
        if (offer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            offer.writeToParcel(parcel, flags)
        }
        parcel.writeFloat(count)
        val productCart = productCart
        if (productCart == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            productCart.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isLoading) 1 else 0)
        val favourite = favourite
        if (favourite == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(favourite)
        }
        val points = points
        if (points == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(points)
        }
        val suggestProduct = suggestProduct
        if (suggestProduct == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(suggestProduct.size)
            suggestProduct.forEach { it.writeToParcel(parcel, flags) }
        }
        val step = step
        if (step == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(step)
        }
        // unit can never be null, so only its size comes before the items, and the constructor
        // reads that size without a flag.
        parcel.writeInt(unit.size)
        unit.forEach { it.writeToParcel(parcel, flags) }
        val extra = extra
        if (extra == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(extra.size)
            extra.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(message)
        val brand = brand
        if (brand == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            brand.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A companion named CREATOR is exposed as the static CREATOR field that Parcelable requires.
     * The constructor also uses it to rebuild nested related products.
     */
    companion object CREATOR : Parcelable.Creator<Product> {
        override fun createFromParcel(parcel: Parcel): Product {
            return Product(parcel)
        }

        override fun newArray(size: Int): Array<Product?> {
            return arrayOfNulls(size)
        }
    }
}
