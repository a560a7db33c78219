/*
 * Holds the single startChat flag for the More screen and converts it to and from a Bundle or a
 * SavedStateHandle under the key "startChat". When the key is missing, both readers fall back to
 * false.
 */
package com.galtevik.pharmacy.presenter.more

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MoreFragmentArgs(
        val startChat: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("startChat", this.startChat)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("startChat", this.startChat)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MoreFragmentArgs {
            // The class loader is set on the bundle before any value is read.
            bundle.setClassLoader(MoreFragmentArgs::class.java.classLoader)
            val __startChat : Boolean
            // If the key is absent the result is false, and if it is present the stored boolean is
            // used.
            if (bundle.containsKey("startChat")) {
                __startChat = bundle.getBoolean("startChat")
            } else {
                __startChat = false
            }
            return MoreFragmentArgs(__startChat)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MoreFragmentArgs {
            val __startChat : Boolean?
            if (savedStateHandle.contains("startChat")) {
                __startChat = savedStateHandle["startChat"]
                // A key that is present but mapped to null throws. It is not defaulted the way a
                // missing key is.
                if (__startChat == null) {
                    throw IllegalArgumentException("Argument \"startChat\" of type boolean does not support null values")
                }
            } else {
                __startChat = false
            }
            return MoreFragmentArgs(__startChat)
        }
    }
}
