/*
 * Carries the single product_id navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle under that key. A value of -1 stands in whenever the key is absent.
 */
package com.galtevik.pharmacy.presenter.product.product_with_group_offer

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class ProductOfferGroupFragmentArgs(
    val productId: Int = -1
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("product_id", this.productId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("product_id", this.productId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductOfferGroupFragmentArgs {
            // The class loader is set before reading, so the bundle unmarshals with this class's
            // loader.
            bundle.classLoader = ProductOfferGroupFragmentArgs::class.java.classLoader
            val __productId : Int
            if (bundle.containsKey("product_id")) {
                __productId = bundle.getInt("product_id")
            } else {
                // A missing key falls back to the same -1 default as the constructor.
                __productId = -1
            }
            return ProductOfferGroupFragmentArgs(__productId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProductOfferGroupFragmentArgs {
            val __productId : Int?
            if (savedStateHandle.contains("product_id")) {
                __productId = savedStateHandle["product_id"]
                // A key that is present but holds null is rejected rather than defaulted, because
                // productId is a non-null Int.
                if (__productId == null) {
                    throw IllegalArgumentException("Argument \"product_id\" of type integer does not support null values")
                }
            } else {
                __productId = -1
            }
            return ProductOfferGroupFragmentArgs(__productId)
        }
    }
}
