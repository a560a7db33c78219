/*
 * Carries a required phone number and a forget-password flag into the verification screen. It
 * converts them to and from the Bundle and SavedStateHandle forms that navigation passes around.
 * The write methods and read methods must use the same keys, "phone" and "is_forget_password".
 * When reading, a missing or null phone throws IllegalArgumentException, while a missing flag
 * falls back to false, the same as the constructor default.
 */
package com.galtevik.pharmacy.presenter.verification

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class VerifySignupFragmentArgs(
    val phone: String,
    val isForgetPassword: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("phone", this.phone)
        result.putBoolean("is_forget_password", this.isForgetPassword)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("phone", this.phone)
        result.set("is_forget_password", this.isForgetPassword)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): com.galtevik.pharmacy.presenter.verification.VerifySignupFragmentArgs {
            // The class loader is set before any value is read, so that values the bundle unpacks
            // can be resolved with this app's classes.
            bundle.classLoader = com.galtevik.pharmacy.presenter.verification.VerifySignupFragmentArgs::class.java.classLoader
            val __phone : String
            // An absent key and a key present with a null value both throw, but with different
            // messages, so the thrown text tells which case happened.
            if (bundle.containsKey("phone")) {
                __phone = bundle.getString("phone")
                    ?: throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue")
            }
            var __isForgetPassword : Boolean
            // If the key is absent, the flag becomes false, so callers that only pass a phone get
            // the normal signup flow.
            __isForgetPassword = if (bundle.containsKey("is_forget_password")) {
                bundle.getBoolean("is_forget_password")
            } else {
                false
            }
            return com.galtevik.pharmacy.presenter.verification.VerifySignupFragmentArgs(__phone, __isForgetPassword)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                com.galtevik.pharmacy.presenter.verification.VerifySignupFragmentArgs {
            val __phone : String?
            if (savedStateHandle.contains("phone")) {
                __phone = savedStateHandle["phone"]
                // SavedStateHandle can hold an explicit null under a present key, so null is
                // checked separately from key presence.
                if (__phone == null) {
                    throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue")
            }
            var __isForgetPassword : Boolean?
            __isForgetPassword = if (savedStateHandle.contains("is_forget_password")) {
                // Unlike the Bundle path, a flag stored as null here throws instead of falling
                // back to false.
                savedStateHandle["is_forget_password"]
                    ?: throw IllegalArgumentException("Argument \"is_forget_password\" of type boolean does not support null values")
            } else {
                false
            }
            return com.galtevik.pharmacy.presenter.verification.VerifySignupFragmentArgs(__phone, __isForgetPassword)
        }
    }
}
