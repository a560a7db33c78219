/*
 * Wraps a CheckoutFragment as a one-argument function that passes each cart view state, wrapped in
 * a ResponseWrapper, straight to the fragment's cartObserver without inspecting it.
 */
package com.galtevik.pharmacy.presenter.checkout

import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.domain.model.Cart
import com.galtevik.pharmacy.network.IViewState

internal class CheckoutFragmentInitObserver1_2 : Function1<IViewState<ResponseWrapper<Cart>>, Unit> {
  private val receiver: CheckoutFragment

  constructor(fragment: CheckoutFragment) {
    this.receiver = fragment
  }

  override operator fun invoke(state: IViewState<ResponseWrapper<Cart>>) {
    receiver.cartObserver(state)
  }
}
