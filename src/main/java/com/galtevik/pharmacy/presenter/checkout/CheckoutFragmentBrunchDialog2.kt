/*
 * Creates a new SelectBrunchesFragment on every invocation, serving as a no-argument factory
 * function.
 */
package com.galtevik.pharmacy.presenter.checkout

import com.galtevik.pharmacy.presenter.checkout.bottomsheet.SelectBrunchesFragment

internal object CheckoutFragmentBrunchDialog2 : Function0<SelectBrunchesFragment> {
  override fun invoke(): SelectBrunchesFragment = SelectBrunchesFragment()
}
