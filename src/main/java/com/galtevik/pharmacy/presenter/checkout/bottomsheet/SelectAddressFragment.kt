/*
 * Lets the user pick a delivery address from the list already held by the CheckoutViewModel it
 * shares with its host activity. The addresses are shown through a SelectionAdapter, and taps come
 * back to onClick. An address from the same store is stored right away and the sheet closes. An
 * address from another store first shows a popup, and on confirmation it is stored and the app
 * restarts at MainActivity. The add button clears the current selection and opens
 * CreateAddressActivity.
 */
package com.galtevik.pharmacy.presenter.checkout.bottomsheet

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.common.callbacks.OnItemClicked
import com.galtevik.pharmacy.common.utils.common.DialogUtils
import com.galtevik.pharmacy.databinding.FragmentSelectAddressBinding
import com.galtevik.pharmacy.presenter.MainActivity
import com.galtevik.pharmacy.presenter.address.activity.CreateAddressActivity
import com.galtevik.pharmacy.presenter.address.domain.model.Address
import com.galtevik.pharmacy.presenter.checkout.CheckoutViewModel
import com.galtevik.pharmacy.presenter.checkout.list.SelectionAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectAddressFragment : Hilt_SelectAddressFragment<FragmentSelectAddressBinding, CheckoutViewModel>(), OnItemClicked {

    /**
     * Passes this fragment as the click callback, so taps on a row reach onClick below.
     */
    private val addressAdapter by lazy { SelectionAdapter<Address>(this) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, for the custom theme to apply.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateInit() {
        binding.timesRec.adapter = addressAdapter
        binding.title.text = getString(R.string.select_Address)
        // Reads only the cached value and sets no observer, so if addresses are not loaded yet the
        // list stays empty.
        initViewModel.userAddressesLiveData.value?.data?.data?.let {
            addressAdapter.updateSelection(it)
        }
        binding.addNewAddress.setOnClickListener {
            // Clears the old choice so no stale address remains while a new one is created.
            initViewModel.selectedAddress.value = null
            startActivity(Intent(requireActivity(), CreateAddressActivity::class.java))
            dismiss()
        }
    }

    override fun getViewBinding() = FragmentSelectAddressBinding.inflate(layoutInflater)

    /**
     * Scoped to the activity, so the selection is seen by the checkout screen that opened this
     * sheet.
     */
    override fun initViewModel(): Lazy<CheckoutViewModel> = activityViewModels()

    override fun <T> onClick(item: T) {
        (item as? Address)?.let {
            // storeId!! throws if an address has no store id.
            if (initViewModel.isTheSameStore(it.storeId!!)) {
                initViewModel.setSelectAddress(it)
                dismiss()
            } else {
                // Confirming stores the address and then goes home; the other callback is empty.
                DialogUtils.showGenericActionPopup(requireActivity(),
                    getString(R.string.go_to_home), null, {
                        initViewModel.setSelectAddress(it)
                        moveToHome()
                    }, {}, getString(R.string.store_changed_error_title), getString(R.string.store_changed_error_message), true,R.drawable.ic_change_store)
            }

        }
    }

    private fun moveToHome() {
        // CLEAR_TASK with NEW_TASK empties the current task, so MainActivity becomes its only
        // screen.
        Intent(requireActivity(), MainActivity::class.java).apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK }.apply {
            startActivity(this)
        }
        // activity? skips finish when the fragment is no longer attached.
        activity?.finish()
    }


}
