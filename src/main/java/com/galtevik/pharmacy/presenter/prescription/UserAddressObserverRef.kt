/*
 * Hands each address-list Resource, null included, unchanged to userAddressObserver on the
 * fragment. Unlike the order and delivery-times forwarders, it takes a Resource rather than an
 * IViewState.
 */
package com.galtevik.pharmacy.presenter.prescription

import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.network.Resource
import com.galtevik.pharmacy.presenter.address.domain.model.Address

internal class UserAddressObserverRef(
    private val fragment: CreateNewPrescriptionFragment,
) : (Resource<ResponseWrapper<List<Address>>>?) -> Unit {
    override fun invoke(resource: Resource<ResponseWrapper<List<Address>>>?) {
        fragment.userAddressObserver(resource)
    }
}
