/*
 * Supplies ViewModel creation extras: it uses the given producer when there is one, and otherwise
 * the host activity's default extras.
 */
package com.galtevik.pharmacy.presenter.prescription

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
