/*
 * Events the address list view model sends: loaded addresses, a fetch failure, loading, and a
 * tapped address.
 */
package com.galtevik.pharmacy.presenter.address.fragment.list

import com.galtevik.pharmacy.network.RetrofitException
import com.galtevik.pharmacy.presenter.address.domain.model.Address

/**
 * Payloads go to a private base field, so readers use each subclass's own property.
 */
sealed class ListAddressAction(private val data: Any? = null) {
  data class SuccessUserAddress(val data: List<Address>?) : ListAddressAction(data)
  data class FailFetchAddress(val e: RetrofitException?) : ListAddressAction(e)
  object Loading : ListAddressAction()
  data class SelectAddress(val data: Address) : ListAddressAction(data)

}
