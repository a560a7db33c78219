/*
 * Holds the product screen's navigation arguments, a slider id, a product id and an optional
 * barcode, and converts them to and from a Bundle or a SavedStateHandle under the keys slider_id,
 * product_id and barcode. Missing keys fall back to -1 for the ids and null for the barcode,
 * matching the constructor defaults, so a round trip through toBundle then fromBundle gives an
 * equal object.
 */
package com.galtevik.pharmacy.presenter.product

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ProductViewFragmentArgs(
    val sliderId: Int = -1,
    val productId: Int = -1,
    val barcode: String? = null
) : NavArgs {
    /**
     * Writes every field, including a null barcode, so fromBundle later finds all three keys
     * present.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("slider_id", this.sliderId)
        result.putInt("product_id", this.productId)
        result.putString("barcode", this.barcode)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["slider_id"] = this.sliderId
        result["product_id"] = this.productId
        result["barcode"] = this.barcode
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductViewFragmentArgs {
            // Uses this class's loader so the bundle can unparcel its contents with the app's
            // classes.
            bundle.classLoader = ProductViewFragmentArgs::class.java.classLoader
            val __sliderId: Int
            // getInt on a missing key would return 0, so the explicit check keeps -1 as the marker
            // for an absent id.
            if (bundle.containsKey("slider_id")) {
                __sliderId = bundle.getInt("slider_id")
            } else {
                __sliderId = -1
            }
            val __productId: Int
            if (bundle.containsKey("product_id")) {
                __productId = bundle.getInt("product_id")
            } else {
                __productId = -1
            }
            val __barcode: String?
            if (bundle.containsKey("barcode")) {
                // The key can still map to null, in which case the barcode is null.
                __barcode = bundle.getString("barcode")
            } else {
                __barcode = null
            }
            return ProductViewFragmentArgs(__sliderId, __productId, __barcode)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProductViewFragmentArgs {
            val __sliderId: Int
            // Unlike fromBundle, an id key that is present but holds null is rejected with an
            // exception, since an Int field cannot hold null.
            if (savedStateHandle.contains("slider_id")) {
                val sliderIdValue: Int? = savedStateHandle["slider_id"]
                if (sliderIdValue != null) {
                    __sliderId = sliderIdValue
                } else {
                    throw IllegalArgumentException("Argument \"slider_id\" of type integer does not support null values")
                }
            } else {
                __sliderId = -1
            }
            val __productId: Int
            if (savedStateHandle.contains("product_id")) {
                val productIdValue: Int? = savedStateHandle["product_id"]
                if (productIdValue != null) {
                    __productId = productIdValue
                } else {
                    throw IllegalArgumentException("Argument \"product_id\" of type integer does not support null values")
                }
            } else {
                __productId = -1
            }
            val __barcode: String?
            if (savedStateHandle.contains("barcode")) {
                // A stored null barcode is accepted and yields null, the same as a missing key.
                __barcode = savedStateHandle["barcode"]
            } else {
                __barcode = null
            }
            return ProductViewFragmentArgs(__sliderId, __productId, __barcode)
        }
    }
}
