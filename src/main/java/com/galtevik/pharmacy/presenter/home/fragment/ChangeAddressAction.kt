/*
 * Events the address-change view model sends to its observers: loading, loaded, failed with an
 * optional network exception, an address picked from the list, or a request to create one.
 */
package com.galtevik.pharmacy.presenter.home.fragment

import com.galtevik.pharmacy.network.RetrofitException
import com.galtevik.pharmacy.presenter.address.domain.model.Address

/**
 * The payload is private; callers read each subclass's own public field instead.
 */
sealed class ChangeAddressAction(private val data: Any?) {
    object SuccessLoadData : ChangeAddressAction(data = null)
    object CreateNewAddress : ChangeAddressAction(data = null)
    data class FailLOadData(val e: RetrofitException?) : ChangeAddressAction(data = e)
    data class SelectAddress(val address: Address) : ChangeAddressAction(data = address)
    object Loading : ChangeAddressAction(data = null)
}
