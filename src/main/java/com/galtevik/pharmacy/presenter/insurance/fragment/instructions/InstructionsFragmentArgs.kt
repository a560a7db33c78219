/*
 * Holds the two navigation arguments for the instructions screen, a required document and an
 * integer insurance company value. It converts them to and from a Bundle or a SavedStateHandle
 * under the keys "required_doc" and "insurance_company". Each writer and its reader must use the
 * same keys and encoding, so a value written by toBundle reads back through fromBundle unchanged.
 * Each reader throws if either key is missing or if the document is null.
 */
package com.galtevik.pharmacy.presenter.insurance.fragment.instructions

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.galtevik.pharmacy.presenter.insurance.domain.model.InsuranceFile
import java.io.Serializable

data class InstructionsFragmentArgs(
  val requiredDoc: InsuranceFile,
  val insuranceCompany: Int
) : NavArgs {
  /**
   * The storage method is chosen from the declared class of InsuranceFile, not the runtime object.
   * Parcelable is tried first, so a type that implements both interfaces is stored as a
   * Parcelable.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(InsuranceFile::class.java)) {
      result.putParcelable("required_doc", this.requiredDoc as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(InsuranceFile::class.java)) {
      result.putSerializable("required_doc", this.requiredDoc as Serializable)
    } else {
      // This branch is reached only when InsuranceFile implements neither interface, and then
      // every call throws.
      throw UnsupportedOperationException(InsuranceFile::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putInt("insurance_company", this.insuranceCompany)
    return result
  }

  /**
   * Uses the same branch order as toBundle, but writes the values into a SavedStateHandle.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(InsuranceFile::class.java)) {
      result.set("required_doc", this.requiredDoc as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(InsuranceFile::class.java)) {
      result.set("required_doc", this.requiredDoc as Serializable)
    } else {
      throw UnsupportedOperationException(InsuranceFile::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("insurance_company", this.insuranceCompany)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): InstructionsFragmentArgs {
      // Sets the bundle's class loader to this class's loader so that a Parcelable document can be
      // unmarshalled.
      bundle.classLoader = InstructionsFragmentArgs::class.java.classLoader
      val __requiredDoc : InsuranceFile?
      if (bundle.containsKey("required_doc")) {
        if (Parcelable::class.java.isAssignableFrom(InsuranceFile::class.java) ||
            Serializable::class.java.isAssignableFrom(InsuranceFile::class.java)) {
          // The cast is checked at runtime, so a value of another type under this key fails with
          // ClassCastException.
          __requiredDoc = bundle.get("required_doc") as InsuranceFile?
        } else {
          throw UnsupportedOperationException(InsuranceFile::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key, which keeps
        // requiredDoc non-null.
        if (__requiredDoc == null) {
          throw IllegalArgumentException("Argument \"required_doc\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"required_doc\" is missing and does not have an android:defaultValue")
      }
      val __insuranceCompany : Int
      if (bundle.containsKey("insurance_company")) {
        // getInt returns 0 when the value under this key is not an Int, so a mistyped value reads
        // as 0 instead of failing.
        __insuranceCompany = bundle.getInt("insurance_company")
      } else {
        throw IllegalArgumentException("Required argument \"insurance_company\" is missing and does not have an android:defaultValue")
      }
      return InstructionsFragmentArgs(__requiredDoc, __insuranceCompany)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InstructionsFragmentArgs {
      val __requiredDoc : InsuranceFile?
      if (savedStateHandle.contains("required_doc")) {
        if (Parcelable::class.java.isAssignableFrom(InsuranceFile::class.java) ||
            Serializable::class.java.isAssignableFrom(InsuranceFile::class.java)) {
          __requiredDoc = savedStateHandle.get<InsuranceFile?>("required_doc")
        } else {
          throw UnsupportedOperationException(InsuranceFile::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__requiredDoc == null) {
          throw IllegalArgumentException("Argument \"required_doc\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"required_doc\" is missing and does not have an android:defaultValue")
      }
      // The type is nullable because a handle can store null under a key, so contains alone does
      // not prove there is a usable value.
      val __insuranceCompany : Int?
      if (savedStateHandle.contains("insurance_company")) {
        __insuranceCompany = savedStateHandle["insurance_company"]
        if (__insuranceCompany == null) {
          throw IllegalArgumentException("Argument \"insurance_company\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"insurance_company\" is missing and does not have an android:defaultValue")
      }
      return InstructionsFragmentArgs(__requiredDoc, __insuranceCompany)
    }
  }
}
