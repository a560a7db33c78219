/*
 * Wraps a CheckoutFragment as a one-argument function that hands each view state carrying a
 * wrapped DeliveryTimes list to the fragment's deliveryTimesObserver, without inspecting or
 * transforming the value.
 */
package com.galtevik.pharmacy.presenter.checkout

import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.domain.model.DeliveryTimes
import com.galtevik.pharmacy.network.IViewState

internal class CheckoutFragmentInitObserver1_4 : Function1<IViewState<ResponseWrapper<List<DeliveryTimes>>>, Unit> {
  private val receiver: CheckoutFragment

  constructor(fragment: CheckoutFragment) {
    this.receiver = fragment
  }

  override operator fun invoke(state: IViewState<ResponseWrapper<List<DeliveryTimes>>>) {
    receiver.deliveryTimesObserver(state)
  }
}
