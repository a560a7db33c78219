/*
 * Passes each order view state, null included, as is to the fragment's orderObserver, so all
 * response handling lives in that fragment method.
 */
package com.galtevik.pharmacy.presenter.prescription

import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.domain.model.Order
import com.galtevik.pharmacy.network.IViewState

internal class OrderObserverRef(
    private val fragment: CreateNewPrescriptionFragment,
) : (IViewState<ResponseWrapper<Order>>?) -> Unit {
    override fun invoke(state: IViewState<ResponseWrapper<Order>>?) {
        fragment.orderObserver(state)
    }
}
