/*
 * Carries one integer orderId between navigation destinations by writing it to, or reading it
 * from, a Bundle or a SavedStateHandle under the key "orderId". Both readers fall back to -1 when
 * the key is absent, so -1 is what a destination sees when no id was passed.
 */
package com.galtevik.pharmacy.presenter.ticket

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The default of -1 matches what both readers return for a missing key.
 */
data class CreateTicketFragmentArgs(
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
        fun fromBundle(bundle: Bundle): CreateTicketFragmentArgs {
            bundle.classLoader = CreateTicketFragmentArgs::class.java.classLoader
            val __orderId : Int
            // The key check is needed because getInt returns 0 for a missing key, so without it an
            // absent id would read as 0 instead of -1.
            if (bundle.containsKey("orderId")) {
                __orderId = bundle.getInt("orderId")
            } else {
                __orderId = -1
            }
            return CreateTicketFragmentArgs(__orderId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CreateTicketFragmentArgs {
            val __orderId : Int?
            if (savedStateHandle.contains("orderId")) {
                __orderId = savedStateHandle["orderId"]
                // A key that is present but holds null is rejected, since orderId is a non-null
                // Int.
                if (__orderId == null) {
                    throw IllegalArgumentException("Argument \"orderId\" of type integer does not support null values")
                }
            } else {
                __orderId = -1
            }
            return CreateTicketFragmentArgs(__orderId)
        }
    }
}
