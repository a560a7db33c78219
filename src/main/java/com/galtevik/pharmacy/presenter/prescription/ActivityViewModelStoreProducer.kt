/*
 * Hands out the host activity's ViewModelStore, so ViewModels requested through it are scoped to
 * the activity rather than the fragment.
 */
package com.galtevik.pharmacy.presenter.prescription

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
