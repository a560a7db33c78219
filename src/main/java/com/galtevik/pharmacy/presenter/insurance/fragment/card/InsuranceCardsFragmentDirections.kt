/*
 * Builds the navigation from the insurance cards screen to the insurance companies screen as a
 * NavDirections action with no arguments. The private constructor leaves the companion factory as
 * the only way in.
 */
package com.galtevik.pharmacy.presenter.insurance.fragment.card

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galtevik.pharmacy.R

class InsuranceCardsFragmentDirections private constructor() {
  companion object {
    fun actionInsuranceCardsFragmentToInsuranceCompaniesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_insuranceCardsFragment_to_insuranceCompaniesFragment)
  }
}
