/*
 * Holds one product id navigation argument, stored under the "product_id" key. toBundle and
 * toSavedStateHandle write the id out, and the companion readers build it back from either
 * container. When the key is absent, the id is -1.
 */
package com.galtevik.pharmacy.presenter.product.product_with_group_offer

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * The same -1 default is applied by both companion readers when no id was supplied, so callers
 * should treat -1 as "no product".
 */
data class ProductRelatedOfferGroupFragmentArgs(
    val productId: Int = -1
) : NavArgs {

    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putInt("product_id", this.productId)
        return __result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result["product_id"] = this.productId
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductRelatedOfferGroupFragmentArgs {
            bundle.setClassLoader(ProductRelatedOfferGroupFragmentArgs::class.java.classLoader)
            val __productId : Int
            // The key is checked first so that a missing entry gives -1, not the 0 that getInt
            // returns for an absent key.
            if (bundle.containsKey("product_id")) {
                __productId = bundle.getInt("product_id")
            } else {
                __productId = -1
            }
            return ProductRelatedOfferGroupFragmentArgs(
                    __productId
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ProductRelatedOfferGroupFragmentArgs {
            val __productId : Int?
            if (savedStateHandle.contains("product_id")) {
                __productId = savedStateHandle["product_id"]
                // A key that is present but mapped to null is rejected here, whereas fromBundle
                // has no such case.
                if (__productId == null) {
                    throw IllegalArgumentException("Argument \"product_id\" of type integer does not support null values")
                }
            } else {
                __productId = -1
            }
            return ProductRelatedOfferGroupFragmentArgs(
                    __productId
            )
        }
    }
}
