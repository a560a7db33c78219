package com.galtevik.pharmacy.presenter.prescription

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

// This is the lambda for `by activityViewModels()` that asks for a `ViewModelProvider.Factory`
class CreateNewPrescriptionFragmentViewModelFactory(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    /**
     * The factory is looked up on each call and throws if the fragment has no host activity.
     */
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
