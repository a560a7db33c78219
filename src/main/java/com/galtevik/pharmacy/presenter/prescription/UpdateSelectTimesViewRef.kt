/*
 * Forwards a DeliveryTimes value, which may be null, to updateSelectTimesView on the fragment.
 */
package com.galtevik.pharmacy.presenter.prescription

import com.galtevik.pharmacy.domain.model.DeliveryTimes

internal class UpdateSelectTimesViewRef(
    private val fragment: CreateNewPrescriptionFragment,
) : (DeliveryTimes?) -> Unit {
    override fun invoke(times: DeliveryTimes?) {
        fragment.updateSelectTimesView(times)
    }
}
