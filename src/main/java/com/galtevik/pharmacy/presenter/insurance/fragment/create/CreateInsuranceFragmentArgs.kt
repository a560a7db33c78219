/*
 * Converts a screen's two arguments, an InsuranceFile and an integer company id, to and from both
 * a Bundle and a SavedStateHandle under the keys "required_doc" and "insurance_company". toBundle
 * and toSavedStateHandle write the values, and fromBundle and fromSavedStateHandle rebuild the
 * data class from them, so the key strings must match on both sides. Each read rejects a missing
 * key or a null document with IllegalArgumentException. If InsuranceFile is neither Parcelable nor
 * Serializable, every method fails with UnsupportedOperationException.
 */
package com.galtevik.pharmacy.presenter.insurance.fragment.create

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.galtevik.pharmacy.presenter.insurance.domain.model.InsuranceFile
import java.io.Serializable

data class CreateInsuranceFragmentArgs(
    val requiredDoc: InsuranceFile,
    val insuranceCompany: Int
) : NavArgs {
    @Suppress("CHECKRESULT")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The branch depends on InsuranceFile's declared class, not on the instance. Parcelable is
        // tried before Serializable, so a class implementing both is stored as a parcelable, and
        // the throw happens before the company id is written.
        if (Parcelable::class.java.isAssignableFrom(InsuranceFile::class.java)) {
            @Suppress("UNCHECKED_CAST")
            result.putParcelable("required_doc", this.requiredDoc as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InsuranceFile::class.java)) {
            result.putSerializable("required_doc", this.requiredDoc as Serializable)
        } else {
            throw UnsupportedOperationException(InsuranceFile::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")

        }
        // The company id is stored as a primitive int, which fromBundle later reads with getInt.
        result.putInt("insurance_company", this.insuranceCompany)
        return result
    }

    @Suppress("CHECKRESULT")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // This uses the same Parcelable-then-Serializable choice as toBundle, so
        // fromSavedStateHandle can read the stored value back as an InsuranceFile either way.
        if (Parcelable::class.java.isAssignableFrom(InsuranceFile::class.java)) {
            @Suppress("UNCHECKED_CAST")
            result.set("required_doc", this.requiredDoc as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InsuranceFile::class.java)) {
            result.set("required_doc", this.requiredDoc as Serializable)
        } else {
            throw UnsupportedOperationException(InsuranceFile::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")

        }
        result.set("insurance_company", this.insuranceCompany)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateInsuranceFragmentArgs {
            // Giving the bundle this class's loader lets it resolve the app's own InsuranceFile
            // class when the stored parcelable or serializable value is unmarshalled.
            bundle.classLoader = CreateInsuranceFragmentArgs::class.java.classLoader
            val __requiredDoc : InsuranceFile?
            if (bundle.containsKey("required_doc")) {
                if (Parcelable::class.java.isAssignableFrom(InsuranceFile::class.java) || Serializable::class.java.isAssignableFrom(InsuranceFile::class.java)) {
                    // Bundle.get returns whatever object is stored, so a value of another type
                    // under this key fails here with ClassCastException, not with the
                    // IllegalArgumentException below.
                    __requiredDoc = bundle.get("required_doc") as InsuranceFile?
                } else {
                    throw UnsupportedOperationException(InsuranceFile::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key can be present with an explicit null value, so presence alone does not
                // guarantee a document.
                if (__requiredDoc == null) {
                    throw IllegalArgumentException("Argument \"required_doc\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"required_doc\" is missing and does not have an android:defaultValue")
            }
            val __insuranceCompany : Int
            // Presence is checked first because getInt returns 0 for an absent key, which could
            // not be told apart from a real company id of 0.
            if (bundle.containsKey("insurance_company")) {
                __insuranceCompany = bundle.getInt("insurance_company")
            } else {
                throw IllegalArgumentException("Required argument \"insurance_company\" is missing and does not have an android:defaultValue")
            }
            return CreateInsuranceFragmentArgs(__requiredDoc, __insuranceCompany)
        }
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CreateInsuranceFragmentArgs {
            val __requiredDoc : InsuranceFile?
            if (savedStateHandle.contains("required_doc")) {
                if (Parcelable::class.java.isAssignableFrom(InsuranceFile::class.java) || Serializable::class.java.isAssignableFrom(InsuranceFile::class.java)) {
                    __requiredDoc = savedStateHandle.get<InsuranceFile?>("required_doc")
                } else {
                    throw UnsupportedOperationException(InsuranceFile::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__requiredDoc == null) {
                    throw IllegalArgumentException("Argument \"required_doc\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"required_doc\" is missing and does not have an android:defaultValue")
            }
            // This is nullable because a SavedStateHandle can hold a stored null, unlike the
            // primitive read in fromBundle. A null is therefore rejected explicitly.
            val __insuranceCompany : Int?
            if (savedStateHandle.contains("insurance_company")) {
                __insuranceCompany = savedStateHandle["insurance_company"]
                if (__insuranceCompany == null) {
                    throw IllegalArgumentException("Argument \"insurance_company\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"insurance_company\" is missing and does not have an android:defaultValue")
            }
            // Both locals are smart-cast to non-null after the checks above.
            return CreateInsuranceFragmentArgs(__requiredDoc, __insuranceCompany)
        }
    }
}
