/*
 * Represents a selling unit of a product whose price and stock are derived from the product's own
 * figures. The two Effect fields decide whether updateData multiplies, divides or keeps the
 * product values, scaling them by quantity, and the results land in the mutable price and stock
 * fields. writeToParcel and the private Parcel constructor share one fixed field order, so
 * changing one side means changing the other.
 */
package com.galtevik.pharmacy.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Unit(
    @SerializedName("id")
    val id: Int,
    @SerializedName("is_default")
    val isDefault: Boolean = false,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("price_effect")
    val priceEffect: Effect,
    @SerializedName("stock_effect")
    val stockEffect: Effect,
    @SerializedName("quantity")
    val quantity: Float? = null,
    @SerializedName("step")
    val step: Float? = 1f,
    var stock: Float = 0f,
    var price: Float = 0f,
) : Parcelable {

    /**
     * Price and stock are reset from the product values before each effect is applied, so repeated
     * calls don't compound; e.g. price 10 with quantity 3 gives 30 for INCREASE and about 3.33 for
     * DECREASE.
     */
    fun updateData(productPrice: Float, productStock: Float) {
        price = productPrice
        when (priceEffect) {
            Effect.NO_EFFECT -> {}
            Effect.INCREASE -> {
                price *= quantity ?: 0f
            }
            Effect.DECREASE -> {
                price /= quantity ?: 0f
            }
        }

        stock = productStock
        when (stockEffect) {
            Effect.NO_EFFECT -> {}
            Effect.INCREASE -> {
                stock *= quantity ?: 0f
            }
            Effect.DECREASE -> {
                stock /= quantity ?: 0f
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeInt(if (isDefault) 1 else 0)
        out.writeString(name)
        priceEffect.writeToParcel(out, flags)
        stockEffect.writeToParcel(out, flags)
        // Nullable floats are written as a 0/1 presence flag, followed by the value only when it
        // is present, matching the flag checks in the Parcel constructor.
        if (quantity == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(quantity)
        }
        if (step == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(step)
        }
        out.writeFloat(stock)
        out.writeFloat(price)
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, restoring both effects
     * through Effect.CREATOR.
     */
    private constructor(parcel: Parcel) : this(
        id = parcel.readInt(),
        isDefault = parcel.readInt() != 0,
        name = parcel.readString(),
        priceEffect = Effect.CREATOR.createFromParcel(parcel),
        stockEffect = Effect.CREATOR.createFromParcel(parcel),
        quantity = if (parcel.readInt() == 0) null else parcel.readFloat(),
        step = if (parcel.readInt() == 0) null else parcel.readFloat(),
        stock = parcel.readFloat(),
        price = parcel.readFloat(),
    )

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Unit> {
            override fun createFromParcel(parcel: Parcel): Unit {
                return Unit(parcel)
            }

            override fun newArray(size: Int): Array<Unit?> {
                return arrayOfNulls(size)
            }
        }
    }
}
