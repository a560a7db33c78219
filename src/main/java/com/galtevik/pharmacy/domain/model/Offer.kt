/*
 * Models a promotion that Gson reads from JSON and that is passed between Android components as a
 * Parcelable. Pricing starts from the two product lists. The main list's unit count sets how many
 * units the offer grants, and totalRelatedAfterDiscount spends that grant across products to build
 * the discounted sum that total returns. Every pricing member is recomputed from the mutable
 * fields on each access. writeToParcel and createFromParcel must keep one shared field order.
 */
package com.galtevik.pharmacy.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date
import timber.log.Timber

/**
 * type is the only constructor parameter without a default, so code that builds an Offer directly
 * must supply it.
 */
data class Offer(
    @SerializedName("from_date") var fromDate: Date? = null,
    @SerializedName("id") var id: Int? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("percentage") var percentage: Float? = 0f,
    @SerializedName("price") var price: Float? = null,
    @SerializedName("status") var status: Int? = null,
    @SerializedName("to_date") var toDate: Date? = null,
    @SerializedName("type_id") var type: OfferType,
    @SerializedName("offer_for") val offerGroup: String? = null,
    @SerializedName("min_count") val buyQuantity: Double? = null,
    @SerializedName("get_count") val takeQuantity: Double? = null,
    @SerializedName("low_price") val featureLowPrice: Boolean = false,
    @SerializedName("main_offer_group") var mainRelatedProduct: List<Product>? = null,
    @SerializedName("related_offers") var relatedProduct: List<Product>? = null,
    ) : Parcelable {
    /**
     * Counts units, not products: a product with count 3 adds 3, and a null list gives 0.0.
     */
    val mainQuantity: Double get() {
        return mainRelatedProduct?.sumOf { it.count.toDouble() } ?: 0.0
    }

    private fun getRelatedQuantity(): Double {
        return relatedProduct?.sumOf { it.count.toDouble() } ?: 0.0
    }

    /**
     * Charges main products at their regular price and ignores any offer price.
     */
    val mainTotal: Double get() {
        return mainRelatedProduct?.sumOf { (it.price * it.count).toDouble() } ?: 0.0
    }

    /**
     * The granted units are the whole multiples of buyQuantity in the main list, times
     * takeQuantity, and each defaults to 1.0 when null. For example, 5 main units with buy 2 and
     * take 1 give 5/2 = 2.5, truncated to 2, times 1 = 2.
     */
    val takeAmount: Double get() {
        return (mainQuantity / (buyQuantity ?: 1.0)).toInt() * (takeQuantity ?: 1.0)
    }

    /**
     * Caps the related units at the grant: 3 related units with a grant of 2 give 2.
     */
    fun freeRelatedQuantity(): Double {
        return if (getRelatedQuantity() <= takeAmount) getRelatedQuantity() else takeAmount
    }

    /**
     * In low-price mode with related products, the discount pass already prices the main items, so
     * mainTotal is not added again. In every other case, including low-price mode with no related
     * products, main products are charged in full on top of the related result.
     */
    val total: Double get() {
        return if (featureLowPrice && !relatedProduct.isNullOrEmpty()) totalRelatedAfterDiscount() else {
            totalRelatedAfterDiscount() + mainTotal
        }
    }

    /**
     * remainderPercentage true charges the remaining share, so 20% gives 0.8; false gives the
     * discount share, 0.2. With either list null or empty this returns 0.0.
     */
    fun totalRelatedAfterDiscount(remainderPercentage: Boolean = true): Double {
        // Both lists must hold products for any discount. This also makes total return 0.0 in
        // low-price mode when the main list is empty.
        if (mainRelatedProduct.isNullOrEmpty() || relatedProduct.isNullOrEmpty()) return 0.0
        var total: Double = 0.0
        // Local copy of the grant, spent down as items are discounted so later items see only what
        // remains.
        var takeAmount = this.takeAmount
        // Low-price mode pools the main and related products with a positive count and discounts
        // whichever are cheapest, not only the related ones.
        if (featureLowPrice) {
            val data = arrayListOf<Product>()
            data.addAll(mainRelatedProduct?.filter { it.count > 0 } ?: arrayListOf())
            data.addAll(relatedProduct?.filter { it.count > 0 } ?: arrayListOf())
            // Cheapest items are discounted first
            if (data.size > 1) {
                data.sortBy { it.price }
            }
            Timber.v("data %s", data.map { it.price })

            data.forEach {
                val quantity = it.count.toDouble()
                // A null percentage counts as 0, so the remainder ratio is 1.0 and nothing is
                // reduced.
                val discountRatio = if (remainderPercentage) (100 - (percentage ?: 0f))/100
                else (percentage ?: 0f)/100
                // Both discounted and undiscounted items start from the offer price when the
                // product has one.
                var originPrice = if (it.hasOffer()) it.offerPrice else it.price
                Timber.v("price :%s", originPrice)
                // An item is discounted only if its whole count fits in what remains of the grant;
                // otherwise it pays in full and the grant stays for later items. For example, with
                // a grant of 2 and sorted items of count 1 at 5, count 2 at 8 and count 1 at 20,
                // the 5 item uses 1 unit, the 8 item pays in full, and the 20 item uses the last
                // unit.
                if (quantity <= takeAmount) {
                    takeAmount -= quantity
                    originPrice *= discountRatio
                }
                total += (originPrice * it.count).toDouble()
            }
        } else {
            // Only related products are priced here, in list order; the !! holds because the early
            // return ruled out a null list.
            relatedProduct!!.forEach {
                val quantity = it.count.toDouble()
                val discountRatio = if (remainderPercentage) (100 - (percentage ?: 0f))/100
                else (percentage ?: 0f)/100
                // When the whole count fits, the regular price is used rather than the offer
                // price, unlike the partial case below.
                total += if (quantity <= takeAmount) {
                    val price = (it.price * discountRatio * it.count).toDouble()
                    takeAmount -= quantity
                    price
                } else {
                    // Units still covered by the take amount get the discount ratio; the rest pay
                    // the offer or normal price. For example, take 1, count 3 at 10 and 50% gives
                    // 25, and a discount share of 5.
                    val unitPrice = if (it.hasOffer()) it.offerPrice else it.price
                    val price = (if (remainderPercentage) unitPrice * (quantity - takeAmount) else 0.0) + unitPrice * discountRatio * takeAmount
                    // After a partly covered item the grant is used up, so each later item with a
                    // positive count pays its full unit price, or 0 for the discount share.
                    takeAmount = 0.0
                    price
                }
            }
        }
        return total
    }

    /**
     * Sums both lists at regular prices, ignoring percentages and offer prices; a null main list
     * leaves only the related sum, and two null lists give 0.0.
     */
    fun totalBeforeDiscount(): Double {
        return mainRelatedProduct?.sumOf { (it.price * it.count).toDouble() }?.plus(
            relatedProduct?.sumOf { (it.price * it.count).toDouble() } ?: 0.0
        ) ?: (0.0 + (relatedProduct?.sumOf { (it.price * it.count).toDouble() } ?: 0.0))
    }


    /**
     * Mixes all fourteen constructor fields with multiplier 31, and a null field adds 0 through
     * Kotlin's nullable hashCode. Offers that the data-class equals treats as equal therefore hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = fromDate.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + percentage.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + toDate.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + offerGroup.hashCode()
        result = 31 * result + buyQuantity.hashCode()
        result = 31 * result + takeQuantity.hashCode()
        result = 31 * result + featureLowPrice.hashCode()
        result = 31 * result + mainRelatedProduct.hashCode()
        result = 31 * result + relatedProduct.hashCode()
        return result
    }

    /**
     * Each nullable value is written as a 0/1 presence flag, followed by the value only when
     * present. Each list also writes its size after the flag and then each product's own fields.
     * createFromParcel reads in exactly this order, so any added or moved field needs the same
     * change there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(fromDate)
        // Copied into a local because a var property cannot be smart-cast to non-null.
        val id = id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(name)
        val percentage = percentage
        if (percentage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(percentage)
        }
        val price = price
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(price)
        }
        val status = status
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
        parcel.writeSerializable(toDate)
        // The enum travels by its constant name and is restored with valueOf.
        parcel.writeString(type.name)
        parcel.writeString(offerGroup)
        // buyQuantity is a val, so it smart-casts without a local copy.
        if (buyQuantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(buyQuantity)
        }
        if (takeQuantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(takeQuantity)
        }
        parcel.writeInt(if (featureLowPrice) 1 else 0)
        val mainRelatedProduct = mainRelatedProduct
        if (mainRelatedProduct == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(mainRelatedProduct.size)
            mainRelatedProduct.forEach { it.writeToParcel(parcel, flags) }
        }
        val relatedProduct = relatedProduct
        if (relatedProduct == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(relatedProduct.size)
            relatedProduct.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    /**
     * 0 marks that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Offer> {
        override fun createFromParcel(parcel: Parcel): Offer {

            val fromDate = parcel.readSerializable() as Date?
            val id = if (parcel.readInt() == 0) null else parcel.readInt()
            val name = parcel.readString()
            // This can restore null even though the constructor default is 0f; pricing then treats
            // it as 0.
            val percentage = if (parcel.readInt() == 0) null else parcel.readFloat()
            val price = if (parcel.readInt() == 0) null else parcel.readFloat()
            val status = if (parcel.readInt() == 0) null else parcel.readInt()
            val toDate = parcel.readSerializable() as Date?
            val typeId = OfferType.valueOf(parcel.readString()!!)
            val offerFor = parcel.readString()
            val buyQuantity = if (parcel.readInt() == 0) null else parcel.readDouble()
            val takeQuantity = if (parcel.readInt() == 0) null else parcel.readDouble()
            val featureLowPrice = parcel.readInt() != 0
            var mainRelatedProduct: List<Product>? = null
            // A list is rebuilt only when its flag is set; its size is read next, then that many
            // products.
            if (parcel.readInt() != 0) {
                val checkList = arrayListOf<Product>()
                val readInt = parcel.readInt()
                repeat(readInt) {
                    checkList.add(Product.createFromParcel(parcel))
                }
                mainRelatedProduct = checkList
            }
            var relatedProduct: List<Product>? = null
            if (parcel.readInt() != 0) {
                val checkList2 = arrayListOf<Product>()
                val readInt = parcel.readInt()
                repeat(readInt) {
                    checkList2.add(Product.createFromParcel(parcel))
                }
                relatedProduct = checkList2
            }

            return Offer(
                fromDate,
                id,
                name,
                percentage,
                price,
                status,
                toDate,
                typeId,
                offerFor,
                buyQuantity,
                takeQuantity,
                featureLowPrice,
                mainRelatedProduct,
                relatedProduct
            )
        }

        /**
         * Creates arrays for the platform to fill, with every slot starting as null.
         */
        override fun newArray(size: Int): Array<Offer?> {
            return arrayOfNulls(size)
        }
    }
}
