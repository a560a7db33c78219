/*
 * Returns a new SelectTimesFragment on each call, so no dialog instance carries over between
 * showings.
 */
package com.galtevik.pharmacy.presenter.prescription

import com.galtevik.pharmacy.presenter.checkout.bottomsheet.SelectTimesFragment

internal object DeliveryTimesDialogProvider : () -> SelectTimesFragment {
    override fun invoke(): SelectTimesFragment = SelectTimesFragment()
}
