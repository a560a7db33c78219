/*
 * Returns the host activity's default view-model factory; requireActivity throws if the fragment
 * is not attached.
 */
package com.galtevik.pharmacy.presenter.product

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
