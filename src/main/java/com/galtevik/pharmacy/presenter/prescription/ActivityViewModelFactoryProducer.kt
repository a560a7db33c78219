/*
 * Returns the host activity's default ViewModel factory. requireActivity throws if the fragment is
 * detached, so call it only while the fragment is attached.
 */
package com.galtevik.pharmacy.presenter.prescription

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
