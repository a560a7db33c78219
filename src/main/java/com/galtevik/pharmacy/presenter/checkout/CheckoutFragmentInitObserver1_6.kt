/*
 * Passes each value, null included, unchanged to CheckoutFragment.addressOrBrunchObserver, the
 * same handler CheckoutFragmentInitObserver1_5 calls.
 */
package com.galtevik.pharmacy.presenter.checkout

internal class CheckoutFragmentInitObserver1_6 : Function1<Any?, Unit> {
  private val receiver: CheckoutFragment

  constructor(fragment: CheckoutFragment) {
    this.receiver = fragment
  }

  override operator fun invoke(value: Any?) {
    receiver.addressOrBrunchObserver(value)
  }
}
