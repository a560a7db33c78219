package com.galtevik.pharmacy.presenter.prescription

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

// This is a lambda for `by activityViewModels()` that returns a `CreationExtras` for the fragment
// Extras from the optional producer take precedence over the activity's defaults
class CreateNewPrescriptionFragmentCreationExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override operator fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        if (extras != null) {
            return extras
        }

        // requireActivity throws if the fragment is detached, so the fallback only works while the
        // fragment is attached.
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
