/*
 * Constructs a new DialogMyInsuranceFragment whenever it is invoked and never returns a shared
 * instance.
 */
package com.galtevik.pharmacy.presenter.prescription

import com.galtevik.pharmacy.presenter.prescription.dialog.DialogMyInsuranceFragment

internal object InsuranceDialogProvider : () -> DialogMyInsuranceFragment {
    override fun invoke(): DialogMyInsuranceFragment = DialogMyInsuranceFragment()
}
