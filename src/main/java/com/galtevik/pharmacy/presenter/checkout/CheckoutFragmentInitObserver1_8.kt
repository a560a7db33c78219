/*
 * Wraps a CheckoutFragment as a one-argument function that hands each view state carrying a
 * wrapped PromoCode to the fragment's promoCodeObserver, leaving all interpretation of the state
 * to that method.
 */
package com.galtevik.pharmacy.presenter.checkout

import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.domain.model.PromoCode
import com.galtevik.pharmacy.network.IViewState

internal class CheckoutFragmentInitObserver1_8 : Function1<IViewState<ResponseWrapper<PromoCode>>, Unit> {
  private val receiver: CheckoutFragment

  constructor(fragment: CheckoutFragment) {
    this.receiver = fragment
  }

  override operator fun invoke(state: IViewState<ResponseWrapper<PromoCode>>) {
    receiver.promoCodeObserver(state)
  }
}
