/*
 * Yields the host activity's view-model store, scoping view models to the activity; fails if the
 * fragment is detached.
 */
package com.galtevik.pharmacy.presenter.product

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
