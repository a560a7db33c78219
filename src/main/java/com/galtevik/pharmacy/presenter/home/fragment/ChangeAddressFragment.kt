/*
 * Shows the user's saved addresses in a list backed by the view model's adapter and starts loading
 * them when created. The change button asks the view model to create a new address and then closes
 * this fragment.
 */
package com.galtevik.pharmacy.presenter.home.fragment

import androidx.fragment.app.activityViewModels
import com.galtevik.pharmacy.databinding.FragmentChangeAddressBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangeAddressFragment :
    Hilt_ChangeAddressFragment<FragmentChangeAddressBinding, ChangeAddressViewModel>() {

    /**
     * Activity scoped, so the adapter and action flow are shared with the host activity and
     * outlive this fragment.
     */
    override fun initViewModel(): Lazy<ChangeAddressViewModel> {
        return activityViewModels<ChangeAddressViewModel>()
    }

    override fun onCreateInit() {
        binding.addressRec.adapter = initViewModel.adapter
        initViewModel.getUserAddress()
        binding.changeBtn.root.setOnClickListener {
            initViewModel.createNewAddress()
            // The emit runs in viewModelScope, so activity-level collectors still receive it after
            // dismissal.
            dismiss()
        }
    }

    override fun getViewBinding(): FragmentChangeAddressBinding {
        return FragmentChangeAddressBinding.inflate(layoutInflater)
    }


}
