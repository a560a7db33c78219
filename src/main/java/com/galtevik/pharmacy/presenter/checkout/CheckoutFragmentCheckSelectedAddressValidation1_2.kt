/*
 * A no-argument callback whose invocation does nothing and returns Unit.
 */
package com.galtevik.pharmacy.presenter.checkout

internal object CheckoutFragmentCheckSelectedAddressValidation1_2 : Function0<Unit> {
  override fun invoke() {
  }
}
