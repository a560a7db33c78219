/*
 * Holds a price range and optional brand, category and active-ingredient lists, read by Gson from
 * snake_case JSON keys and passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle fields in the same order: two floats, then for each list a
 * presence flag and, when present, a count followed by each element.
 */
package com.galtevik.pharmacy.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Filter(
    @SerializedName("min_price")
    val minPrice: Float = 0f,
    @SerializedName("max_price")
    val maxPrice: Float = 0f,
    @SerializedName("brands")
    val brands: List<Brand>? = null,
    @SerializedName("category")
    val category: List<Category>? = null,
    @SerializedName("active_ingredient")
    val activeIngredient: List<ActiveIngredient>? = null,
    ):Parcelable{

    /**
     * Each list is written with a 1 or 0 flag, so a null list stays apart from an empty one when
     * read back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(minPrice)
        parcel.writeFloat(maxPrice)
        if (brands == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(brands.size)
            brands.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (category == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(category.size)
            category.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (activeIngredient == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(activeIngredient.size)
            activeIngredient.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Filter> {
        override fun createFromParcel(parcel: Parcel): Filter {
            val min = parcel.readFloat()
            val max = parcel.readFloat()
            // The flag and the count are read in the condition and the range, so each readInt
            // takes the next int in write order.
            val brands = if(parcel.readInt() == 0){
                null
            }else{
                (1..parcel.readInt()).map {
                    Brand.CREATOR.createFromParcel(parcel)
                }
            }
            val categories = if(parcel.readInt() == 0){
                null
            }else{
                (1..parcel.readInt()).map {
                    Category.CREATOR.createFromParcel(parcel)
                }
            }
            val ingredients = if(parcel.readInt() == 0){
                null
            }else{
                (1..parcel.readInt()).map {
                    ActiveIngredient.CREATOR.createFromParcel(parcel)
                }
            }
             return Filter(min,max, brands, categories, ingredients)
        }

        override fun newArray(size: Int): Array<Filter?> {
            return arrayOfNulls(size)
        }
    }

}
