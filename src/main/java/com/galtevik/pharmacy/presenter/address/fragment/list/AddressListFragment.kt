/*
 * Shows the user's saved addresses and reacts to the list view model's action stream. onCreateInit
 * attaches the view model's adapter, subscribes actionObserver and only then asks for the
 * addresses, so the Loading and result actions reach an observer that is already in place. Each
 * action toggles the progress view, switches between the found and not-found groups, shows an
 * error dialog or navigates.
 */
package com.galtevik.pharmacy.presenter.address.fragment.list

import android.view.View
import androidx.fragment.app.viewModels
import com.galtevik.pharmacy.common.extention.mangeVisibility
import com.galtevik.pharmacy.common.extention.navigateSafe
import com.galtevik.pharmacy.common.extention.observe
import com.galtevik.pharmacy.databinding.FragmentAddressListBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Saved addresses of the user; a tap opens the address, the add buttons open the create form.
 */
@AndroidEntryPoint
class AddressListFragment :
    Hilt_AddressListFragment<FragmentAddressListBinding, ListAddressViewModel>(), View.OnClickListener {

    override fun getViewBinding(): FragmentAddressListBinding =
        FragmentAddressListBinding.inflate(layoutInflater)

    override fun initViewModel(): Lazy<ListAddressViewModel> = viewModels()

    override fun onCreateInit() {
        binding.addressRec.adapter = initViewModel.addressAdapter
        observe(initViewModel.actionObserver, ::actionObserver)
        initViewModel.getUserAddress()
    }

    override fun setListener() {
        binding.addAddressBtn.setOnClickListener(this)
        binding.addAddressBtn2.setOnClickListener(this)
        binding.mainHeader.mainHeaderView.backBtn.setOnClickListener(this)
    }

    /**
     * Clears exactly the three listeners set in setListener, so a new button needs a line in both
     * methods.
     */
    override fun removeListener() {
        binding.addAddressBtn.setOnClickListener(null)
        binding.addAddressBtn2.setOnClickListener(null)
        binding.mainHeader.mainHeaderView.backBtn.setOnClickListener(null)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Both add buttons lead to the same create-address destination, passing no address
            // argument.
            binding.addAddressBtn.id, binding.addAddressBtn2.id ->
                navigateSafe(AddressListFragmentDirections.fragmentAddressListToFragmentCreateAddress())
            binding.mainHeader.mainHeaderView.backBtn.id -> activity?.onBackPressed()
        }
    }

    private fun showProgress(show: Boolean) {
        binding.loadingProgress.mangeVisibility(show)
        // The animation is started or cancelled together with the visibility change, so a hidden
        // progress view does not keep animating.
        if (show) binding.loadingProgress.playAnimation() else binding.loadingProgress.cancelAnimation()
    }

    private fun actionObserver(action: ListAddressAction) {
        when (action) {
            is ListAddressAction.Loading -> showProgress(true)
            is ListAddressAction.SuccessUserAddress -> {
                showProgress(false)
                // A null list counts as empty. For example, an empty list gives hasAddress false,
                // which shows the not-found group and hides the found one.
                val hasAddress = !action.data.isNullOrEmpty()
                binding.addressFoundGroup.mangeVisibility(hasAddress)
                binding.addressNotFoundGroup.mangeVisibility(!hasAddress)
            }
            is ListAddressAction.FailFetchAddress -> {
                showProgress(false)
                // Retry repeats the same fetch, which emits Loading again; the other choice goes
                // back from this screen.
                showCancelableDialogError(action.e, { initViewModel.getUserAddress() }, {
                    activity?.onBackPressed()
                })
            }
            is ListAddressAction.SelectAddress ->
                navigateSafe(AddressListFragmentDirections.addressListFragmentToViewAddressFragment(action.data))
        }
    }
}
