/*
 * Creates a new SelectBrunchesFragment on each call; no instance is cached or reused.
 */
package com.galtevik.pharmacy.presenter.prescription

import com.galtevik.pharmacy.presenter.checkout.bottomsheet.SelectBrunchesFragment

internal object BrunchDialogProvider : () -> SelectBrunchesFragment {
    override fun invoke(): SelectBrunchesFragment = SelectBrunchesFragment()
}
