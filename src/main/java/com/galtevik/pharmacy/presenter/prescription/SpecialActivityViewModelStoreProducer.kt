/*
 * Returns the host activity's ViewModelStore, the same store ActivityViewModelStoreProducer
 * yields, so either one scopes ViewModels to the activity.
 */
package com.galtevik.pharmacy.presenter.prescription

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class SpecialActivityViewModelStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
