/*
 * Carries one integer orderId between screens, converting it to and from a Bundle or
 * SavedStateHandle under the key "orderId". When that key is absent, -1 is used.
 */
package com.galtevik.pharmacy.presenter.orders

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class OrderDetailsFragmentArgs(
  val orderId: Int = -1
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("orderId", this.orderId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("orderId", this.orderId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OrderDetailsFragmentArgs {
      // Gives the bundle this class's loader before any read.
      bundle.classLoader = OrderDetailsFragmentArgs::class.java.classLoader
      val __orderId : Int
      if (bundle.containsKey("orderId")) {
        __orderId = bundle.getInt("orderId")
      } else {
        // An absent key gets the same -1 default as the constructor, so a missing argument never
        // throws here.
        __orderId = -1
      }
      return OrderDetailsFragmentArgs(__orderId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OrderDetailsFragmentArgs {
      val __orderId : Int?
      if (savedStateHandle.contains("orderId")) {
        __orderId = savedStateHandle["orderId"]
        // A key that is present but holds null is rejected, unlike an absent key, which falls back
        // to -1.
        if (__orderId == null) {
          throw IllegalArgumentException("Argument \"orderId\" of type integer does not support null values")
        }
      } else {
        __orderId = -1
      }
      return OrderDetailsFragmentArgs(__orderId)
    }
  }
}
