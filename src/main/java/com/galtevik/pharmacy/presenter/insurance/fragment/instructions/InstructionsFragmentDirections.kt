/*
 * Builds the navigation request from the instructions screen to the insurance files screen. It
 * packs the document and the company value under the same keys that InstructionsFragmentArgs uses.
 */
package com.galtevik.pharmacy.presenter.insurance.fragment.instructions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.presenter.insurance.domain.model.InsuranceFile
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated, and callers reach the action
 * only through the companion factory.
 */
class InstructionsFragmentDirections private constructor() {
  private data class ActionInstructionsFragmentToInsuranceFilesFragment(
    val requiredDoc: InsuranceFile,
    val insuranceCompany: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_instructionsFragment_to_insuranceFilesFragment

    /**
     * The bundle is rebuilt on every read using the same Parcelable-first choice as
     * InstructionsFragmentArgs.toBundle. Reading it throws UnsupportedOperationException when
     * InsuranceFile implements neither interface.
     */
    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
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
    /**
     * Returns the private data class typed as NavDirections, so two calls with equal arguments
     * produce equal directions.
     */
    fun actionInstructionsFragmentToInsuranceFilesFragment(requiredDoc: InsuranceFile,
        insuranceCompany: Int): NavDirections = ActionInstructionsFragmentToInsuranceFilesFragment(requiredDoc,
        insuranceCompany)
  }
}
