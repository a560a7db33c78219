/*
 * Builds a fresh SelectAddressFragment on every call, so each time the dialog is shown it gets a
 * new instance.
 */
package com.galtevik.pharmacy.presenter.prescription

import com.galtevik.pharmacy.presenter.checkout.bottomsheet.SelectAddressFragment

internal object AddressDialogProvider : () -> SelectAddressFragment {
    override fun invoke(): SelectAddressFragment = SelectAddressFragment()
}
