/*
 * Builds the navigation directions used when leaving the create-new-prescription screen. The
 * insurance dialog action carries an optional InsuranceFile array, which is packed into a fresh
 * Bundle under the key "files" each time arguments is read. The other action passes no arguments.
 * Callers get both through the companion factories, since the constructor is private.
 */
package com.galtevik.pharmacy.presenter.prescription

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.presenter.insurance.domain.model.InsuranceFile

class CreateNewPrescriptionFragmentDirections private constructor() {
  private data class ActionCreateNewPrescriptionFragmentToDialogInsurance(
    public val files: Array<InsuranceFile>? = null,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_createNewPrescriptionFragment_to_dialog_insurance

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null files value is still stored under "files", so the receiver finds the key present
        // with a null array.
        result.putParcelableArray("files", this.files)
        return result
      }
  }

  public companion object {
    /**
     * This action carries no arguments, so ActionOnlyNavDirections is enough and its arguments
     * Bundle is empty.
     */
    public fun actionCheckoutFragmentToAddressActivity2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_checkoutFragment_to_addressActivity2)

    public fun actionCreateNewPrescriptionFragmentToDialogInsurance(files: Array<InsuranceFile>?
        = null): NavDirections = ActionCreateNewPrescriptionFragmentToDialogInsurance(files)
  }
}
