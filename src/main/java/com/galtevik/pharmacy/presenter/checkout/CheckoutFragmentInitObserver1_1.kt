/*
 * Adapts a CheckoutFragment method into a function object, forwarding each CheckOutAction it
 * receives unchanged to orderActionObserver.
 */
package com.galtevik.pharmacy.presenter.checkout

internal class CheckoutFragmentInitObserver1_1 : Function1<CheckOutAction, Unit> {
  private val receiver: CheckoutFragment

  constructor(fragment: CheckoutFragment) {
    this.receiver = fragment
  }

  override operator fun invoke(action: CheckOutAction) {
    receiver.orderActionObserver(action)
  }
}
