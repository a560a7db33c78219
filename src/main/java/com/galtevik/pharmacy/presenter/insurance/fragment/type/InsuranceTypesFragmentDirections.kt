/*
 * Builds navigation directions for the two actions that leave the insurance types screen: one goes
 * to the insurance files screen and one to the instructions screen. Callers get them only through
 * the companion functions, which return the private data classes typed as NavDirections. Both
 * actions pack the same two values under the keys required_doc and insurance_company, so the
 * destinations must read those same keys.
 */
package com.galtevik.pharmacy.presenter.insurance.fragment.type

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.presenter.insurance.domain.model.InsuranceFile

import java.io.Serializable

/**
 * The private constructor stops anyone from creating an instance, so only the companion functions
 * are used.
 */
class InsuranceTypesFragmentDirections private constructor() {
  private data class ActionInsuranceTypesFragmentToInsuranceFilesFragment(
    val requiredDoc: InsuranceFile,
    val insuranceCompany: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_insuranceTypesFragment_to_insuranceFilesFragment

    /**
     * A new Bundle is built on each read of arguments, so changing one returned Bundle does not
     * affect the next one.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check looks at the declared InsuranceFile class, not at the runtime value, so every
        // call takes the same branch. Parcelable wins when both interfaces apply.
        if (Parcelable::class.java.isAssignableFrom(InsuranceFile::class.java)) {
          result.putParcelable("required_doc", this.requiredDoc as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InsuranceFile::class.java)) {
          result.putSerializable("required_doc", this.requiredDoc as Serializable)
        } else {
          // This runs only if InsuranceFile implements neither interface. The exception is thrown
          // when arguments is read, not when the direction is created.
          throw UnsupportedOperationException(InsuranceFile::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("insurance_company", this.insuranceCompany)
        return result
      }
  }

  /**
   * This differs from the files action only in its actionId. The arguments are packed the same
   * way.
   */
  private data class ActionInsuranceTypesFragmentToInstructionsFragment(
    val requiredDoc: InsuranceFile,
    val insuranceCompany: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_insuranceTypesFragment_to_instructionsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(InsuranceFile::class.java)) {
          result.putParcelable("required_doc", this.requiredDoc as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InsuranceFile::class.java)) {
          result.putSerializable("required_doc", this.requiredDoc as Serializable)
        } else {
          throw UnsupportedOperationException(InsuranceFile::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("insurance_company", this.insuranceCompany)
        return result
      }
  }

  companion object {
    public fun actionInsuranceTypesFragmentToInsuranceFilesFragment(requiredDoc: InsuranceFile,
        insuranceCompany: Int): NavDirections =
        ActionInsuranceTypesFragmentToInsuranceFilesFragment(requiredDoc, insuranceCompany)

    public fun actionInsuranceTypesFragmentToInstructionsFragment(requiredDoc: InsuranceFile,
        insuranceCompany: Int): NavDirections =
        ActionInsuranceTypesFragmentToInstructionsFragment(requiredDoc, insuranceCompany)
  }
}
