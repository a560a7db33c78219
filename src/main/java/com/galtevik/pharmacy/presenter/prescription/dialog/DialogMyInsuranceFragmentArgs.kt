/*
 * Holds an optional array of InsuranceFile as navigation arguments and converts it to and from a
 * Bundle or a SavedStateHandle under the key "files". The toBundle and toSavedStateHandle methods
 * write the array out. The companion factories read it back and rebuild a typed array by casting
 * each element to InsuranceFile.
 */
package com.galtevik.pharmacy.presenter.prescription.dialog

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.galtevik.pharmacy.presenter.insurance.domain.model.InsuranceFile

data class DialogMyInsuranceFragmentArgs(
    val files: Array<InsuranceFile>? = null
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelableArray("files", files as Array<out Parcelable>?)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["files"] = files
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): DialogMyInsuranceFragmentArgs {
            // Sets the class loader so the Bundle can unmarshal the app's own Parcelable element
            // types.
            bundle.classLoader = DialogMyInsuranceFragmentArgs::class.java.classLoader
            var __files : Array<InsuranceFile>? = null
            // An absent key leaves files as null, which is the same result as a stored null array.
            if (bundle.containsKey("files")) {
                val __array = bundle.getParcelableArray("files")
                if (__array != null) {
                    // The stored array comes back typed as Parcelable, so each element is cast
                    // into a new InsuranceFile array; an element of any other type throws
                    // ClassCastException.
                    __files = Array<InsuranceFile>(__array.size) {
                        __array[it] as InsuranceFile
                    }
                } else {
                    __files = null
                }
            }
            return DialogMyInsuranceFragmentArgs(__files)
        }

        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DialogMyInsuranceFragmentArgs {
            var __files : Array<InsuranceFile>? = null
            if (savedStateHandle.contains("files")) {
                val __array : Array<Parcelable>? = savedStateHandle["files"]
                if (__array != null) {
                    __files = Array<InsuranceFile>(__array.size) { (__array[it]) as InsuranceFile }
                } else {
                    __files = null
                }
            }
            return DialogMyInsuranceFragmentArgs(__files)
        }
    }
}
