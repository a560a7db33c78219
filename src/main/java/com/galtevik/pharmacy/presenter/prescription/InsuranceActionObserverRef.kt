/*
 * Routes each SelectInsuranceActions value it receives to the fragment's insuranceActionObserver.
 * Unlike the other forwarders, its parameter is non-null.
 */
package com.galtevik.pharmacy.presenter.prescription

import com.galtevik.pharmacy.presenter.prescription.dialog.SelectInsuranceActions

internal class InsuranceActionObserverRef(
    private val fragment: CreateNewPrescriptionFragment,
) : (SelectInsuranceActions) -> Unit {
    override fun invoke(actions: SelectInsuranceActions) {
        fragment.insuranceActionObserver(actions)
    }
}
