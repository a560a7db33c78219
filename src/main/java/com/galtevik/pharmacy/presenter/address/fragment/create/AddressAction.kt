/*
 * Events the create/edit address screen reacts to: loading, then the created or edited address or
 * the failure for each request, a prompt about changing store, and leaving the screen. The address
 * and the exception may each be null.
 */
package com.galtevik.pharmacy.presenter.address.fragment.create

import com.galtevik.pharmacy.network.RetrofitException
import com.galtevik.pharmacy.presenter.address.domain.model.Address

/**
 * One-off events of the create/edit address form, sent through AddressViewModel.actionObserver.
 */
sealed class AddressAction {
    object Loading : AddressAction()
    data class SuccessCreateAddress(val data: Address?) : AddressAction()
    data class FailCreateAddress(val e: RetrofitException?) : AddressAction()
    data class SuccessEditAddress(val data: Address?) : AddressAction()
    data class FailEditAddress(val e: RetrofitException?) : AddressAction()
    object ShowStoreChangeDialog : AddressAction()
    object GoBack : AddressAction()
}
