/*
 * Builds the navigation action from the companies screen to the insurance types screen and packs
 * the selected company into its argument Bundle under the key "insurance_company". The constructor
 * is private, so callers get the action only through the companion factory.
 */
package com.galtevik.pharmacy.presenter.insurance.fragment.companies

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.presenter.insurance.domain.model.InsuranceCompany

import java.io.Serializable

class InsuranceCompaniesFragmentDirections private constructor() {
  private data class ActionInsuranceCompaniesFragmentToInsuranceTypesFragment(
    val insuranceCompany: InsuranceCompany
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_insuranceCompaniesFragment_to_insuranceTypesFragment

    /**
     * The casts below only run after the matching type check passes, so this warning does not
     * apply.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The type is checked when the arguments are read. Parcelable is tried first, then
        // Serializable, and any other type throws UnsupportedOperationException.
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
  }

  companion object {
    /**
     * It returns the NavDirections interface, which keeps the private data class hidden from
     * callers.
     */
    fun actionInsuranceCompaniesFragmentToInsuranceTypesFragment(insuranceCompany: InsuranceCompany):
        NavDirections = ActionInsuranceCompaniesFragmentToInsuranceTypesFragment(insuranceCompany)
  }
}
