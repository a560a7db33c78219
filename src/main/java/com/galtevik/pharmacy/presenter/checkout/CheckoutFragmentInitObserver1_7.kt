/*
 * Wraps a CheckoutFragment as a one-argument function that passes each DeliveryTimes value it
 * receives, unchanged, to the fragment's updateSelectTimesView.
 */
package com.galtevik.pharmacy.presenter.checkout

import com.galtevik.pharmacy.domain.model.DeliveryTimes

internal class CheckoutFragmentInitObserver1_7 : Function1<DeliveryTimes, Unit> {
  private val receiver: CheckoutFragment

  constructor(fragment: CheckoutFragment) {
    this.receiver = fragment
  }

  override operator fun invoke(times: DeliveryTimes) {
    receiver.updateSelectTimesView(times)
  }
}
