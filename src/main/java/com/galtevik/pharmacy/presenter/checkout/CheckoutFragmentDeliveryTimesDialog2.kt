/*
 * Creates a new SelectTimesFragment on every invocation, serving as a no-argument factory
 * function.
 */
package com.galtevik.pharmacy.presenter.checkout

import com.galtevik.pharmacy.presenter.checkout.bottomsheet.SelectTimesFragment

internal object CheckoutFragmentDeliveryTimesDialog2 : Function0<SelectTimesFragment> {
  override fun invoke(): SelectTimesFragment = SelectTimesFragment()
}
