/*
 * Wraps a CheckoutFragment as a one-argument function that hands each Resource carrying a wrapped
 * Address list to the fragment's userAddressObserver, without inspecting or transforming the
 * value.
 */
package com.galtevik.pharmacy.presenter.checkout

import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.network.Resource
import com.galtevik.pharmacy.presenter.address.domain.model.Address

internal class CheckoutFragmentInitObserver1_3 : Function1<Resource<ResponseWrapper<List<Address>>>, Unit> {
  private val receiver: CheckoutFragment

  constructor(fragment: CheckoutFragment) {
    this.receiver = fragment
  }

  override operator fun invoke(resource: Resource<ResponseWrapper<List<Address>>>) {
    receiver.userAddressObserver(resource)
  }
}
