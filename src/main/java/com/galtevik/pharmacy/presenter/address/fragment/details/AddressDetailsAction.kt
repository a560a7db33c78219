/*
 * Outcomes of removing an address, sent to the details screen: loading, then the removed address
 * or the failure, either of which may be null.
 */
package com.galtevik.pharmacy.presenter.address.fragment.details

import com.galtevik.pharmacy.network.RetrofitException
import com.galtevik.pharmacy.presenter.address.domain.model.Address

/**
 * One-off events of the address details screen.
 */
sealed class AddressDetailsAction {
    object Loading : AddressDetailsAction()
    data class SuccessRemoveAddress(val data: Address?) : AddressDetailsAction()
    data class FailRemoveAddress(val e: RetrofitException?) : AddressDetailsAction()
}
