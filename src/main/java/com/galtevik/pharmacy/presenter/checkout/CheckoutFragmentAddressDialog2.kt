/*
 * Creates a new SelectAddressFragment on every invocation, serving as a no-argument factory
 * function.
 */
package com.galtevik.pharmacy.presenter.checkout

import com.galtevik.pharmacy.presenter.checkout.bottomsheet.SelectAddressFragment

internal object CheckoutFragmentAddressDialog2 : Function0<SelectAddressFragment> {
  override fun invoke(): SelectAddressFragment = SelectAddressFragment()
}
