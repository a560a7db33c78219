/*
 * Forwards each value, null included, to CheckoutFragment.addressOrBrunchObserver; its Any?
 * parameter accepts values of any type.
 */
package com.galtevik.pharmacy.presenter.checkout

internal class CheckoutFragmentInitObserver1_5 : Function1<Any?, Unit> {
  private val receiver: CheckoutFragment

  constructor(fragment: CheckoutFragment) {
    this.receiver = fragment
  }

  override operator fun invoke(value: Any?) {
    receiver.addressOrBrunchObserver(value)
  }
}
