/*
 * Carries the one required navigation argument, an InsuranceCompany, and converts it to and from a
 * Bundle or a SavedStateHandle under the key "insurance_company". The write methods check the
 * class at runtime to choose between Parcelable and Serializable storage. The read methods reject
 * a missing or null value with IllegalArgumentException. All four methods must use the same key
 * string, or reads will fail as "missing".
 */
package com.galtevik.pharmacy.presenter.insurance.fragment.type

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.galtevik.pharmacy.presenter.insurance.domain.model.InsuranceCompany

import java.io.Serializable

data class InsuranceTypesFragmentArgs(
    val insuranceCompany: InsuranceCompany
) : NavArgs {
    /**
     * Parcelable is tested first, so a class that implements both interfaces is stored as
     * Parcelable.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(InsuranceCompany::class.java)) {
            result.putParcelable("insurance_company", this.insuranceCompany as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InsuranceCompany::class.java)) {
            result.putSerializable("insurance_company", this.insuranceCompany as Serializable)
        } else {
            throw UnsupportedOperationException(InsuranceCompany::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Uses the same type test and order as toBundle, so both containers hold the value in the
        // same form.
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(InsuranceCompany::class.java)) {
            result.set("insurance_company", this.insuranceCompany as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InsuranceCompany::class.java)) {
            result.set("insurance_company", this.insuranceCompany as Serializable)
        } else {
            throw UnsupportedOperationException(InsuranceCompany::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InsuranceTypesFragmentArgs {
            // The Bundle needs the app's class loader to unmarshal an app-defined Parcelable when
            // it is read back.
            bundle.setClassLoader(InsuranceTypesFragmentArgs::class.java.classLoader)
            val __insuranceCompany : InsuranceCompany?
            if (bundle.containsKey("insurance_company")) {
                if (Parcelable::class.java.isAssignableFrom(InsuranceCompany::class.java) ||
                    Serializable::class.java.isAssignableFrom(InsuranceCompany::class.java)) {
                    // The cast accepts null. A value of another type stored under the key throws
                    // ClassCastException here.
                    __insuranceCompany = bundle.get("insurance_company") as InsuranceCompany?
                } else {
                    throw UnsupportedOperationException(InsuranceCompany::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null passes the containsKey check, and it is
                // rejected here.
                if (__insuranceCompany == null) {
                    throw IllegalArgumentException("Argument \"insurance_company\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"insurance_company\" is missing and does not have an android:defaultValue")
            }
            return InsuranceTypesFragmentArgs(__insuranceCompany)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                InsuranceTypesFragmentArgs {
            // Unlike fromBundle, this method sets no class loader. The value is taken by key with
            // its type inferred from the declared variable.
            val __insuranceCompany : InsuranceCompany?
            if (savedStateHandle.contains("insurance_company")) {
                if (Parcelable::class.java.isAssignableFrom(InsuranceCompany::class.java) ||
                    Serializable::class.java.isAssignableFrom(InsuranceCompany::class.java)) {
                    __insuranceCompany = savedStateHandle["insurance_company"]
                } else {
                    throw UnsupportedOperationException(InsuranceCompany::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key stored with an explicit null is treated as an error, just as in
                // fromBundle.
                if (__insuranceCompany == null) {
                    throw IllegalArgumentException("Argument \"insurance_company\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"insurance_company\" is missing and does not have an android:defaultValue")
            }
            return InsuranceTypesFragmentArgs(__insuranceCompany)
        }
    }
}
