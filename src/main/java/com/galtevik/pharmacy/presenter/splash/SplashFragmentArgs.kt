/*
 * Carries three optional integer ids for the splash fragment and converts them to and from a
 * Bundle or a SavedStateHandle under the keys product_id, brand_id and category_id. A missing key,
 * or a field left at its default, gives -1, so -1 stands for no id throughout. The two companion
 * readers undo toBundle and toSavedStateHandle, so a round trip returns equal args.
 */
package com.galtevik.pharmacy.presenter.splash

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SplashFragmentArgs(
    val productId: Int = -1,
    val brandId: Int = -1,
    val categoryId: Int = -1
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("product_id", this.productId)
        result.putInt("brand_id", this.brandId)
        result.putInt("category_id", this.categoryId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["product_id"] = this.productId
        result["brand_id"] = this.brandId
        result["category_id"] = this.categoryId
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SplashFragmentArgs {
            // The class loader is set before any key is read, so unparcelling the bundle uses this
            // class's loader.
            bundle.classLoader = SplashFragmentArgs::class.java.classLoader
            val __productId : Int
            // Example: a bundle holding only product_id=42 gives SplashFragmentArgs(42, -1, -1); a
            // present key whose value is not an int reads as 0 through getInt.
            if (bundle.containsKey("product_id")) {
                __productId = bundle.getInt("product_id")
            } else {
                __productId = -1
            }
            val __brandId : Int
            if (bundle.containsKey("brand_id")) {
                __brandId = bundle.getInt("brand_id")
            } else {
                __brandId = -1
            }
            val __categoryId : Int
            if (bundle.containsKey("category_id")) {
                __categoryId = bundle.getInt("category_id")
            } else {
                __categoryId = -1
            }
            return SplashFragmentArgs(__productId, __brandId, __categoryId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SplashFragmentArgs {
            val __productId : Int?
            if (savedStateHandle.contains("product_id")) {
                __productId = savedStateHandle["product_id"]
                if (__productId == null) {
                    throw IllegalArgumentException("Argument \"product_id\" of type integer does not support null values")
                }
            } else {
                __productId = -1
            }
            val __brandId : Int?
            if (savedStateHandle.contains("brand_id")) {
                __brandId = savedStateHandle["brand_id"]
                if (__brandId == null) {
                    throw IllegalArgumentException("Argument \"brand_id\" of type integer does not support null values")
                }
            } else {
                __brandId = -1
            }
            val __categoryId : Int?
            if (savedStateHandle.contains("category_id")) {
                __categoryId = savedStateHandle["category_id"]
                if (__categoryId == null) {
                    throw IllegalArgumentException("Argument \"category_id\" of type integer does not support null values")
                }
            } else {
                __categoryId = -1
            }
            // Each value is non-null here, because every branch either assigns -1, assigns a
            // checked value or throws.
            return SplashFragmentArgs(__productId, __brandId, __categoryId)
        }
    }
}
