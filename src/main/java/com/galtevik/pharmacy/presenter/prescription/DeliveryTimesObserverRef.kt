/*
 * Forwards each delivery-times view state, null included, unchanged to deliveryTimesObserver on
 * the fragment, which holds all handling of that state.
 */
package com.galtevik.pharmacy.presenter.prescription

import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.domain.model.DeliveryTimes
import com.galtevik.pharmacy.network.IViewState

internal class DeliveryTimesObserverRef(
    private val fragment: CreateNewPrescriptionFragment,
) : (IViewState<ResponseWrapper<List<DeliveryTimes>>>?) -> Unit {
    override fun invoke(state: IViewState<ResponseWrapper<List<DeliveryTimes>>>?) {
        fragment.deliveryTimesObserver(state)
    }
}
