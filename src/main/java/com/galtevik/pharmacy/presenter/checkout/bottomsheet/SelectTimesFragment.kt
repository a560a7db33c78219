/*
 * Shows the available delivery times in a bottom-sheet dialog and hands the chosen one back
 * through the checkout ViewModel that is shared with the host activity. The list is filled once
 * when the view is set up, from whatever the delivery-times LiveData already holds. Tapping a time
 * stores it in the ViewModel and closes the sheet.
 */
package com.galtevik.pharmacy.presenter.checkout.bottomsheet

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.common.callbacks.OnItemClicked
import com.galtevik.pharmacy.databinding.FragmentSelectTimesBinding
import com.galtevik.pharmacy.domain.model.DeliveryTimes
import com.galtevik.pharmacy.presenter.checkout.CheckoutViewModel
import com.galtevik.pharmacy.presenter.checkout.list.TimesAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectTimesFragment : Hilt_SelectTimesFragment<FragmentSelectTimesBinding, CheckoutViewModel>(), OnItemClicked {

    private val timesAdapter by lazy { TimesAdapter(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun getViewBinding(): FragmentSelectTimesBinding = FragmentSelectTimesBinding.inflate(layoutInflater)

    /**
     * Scoping the ViewModel to the activity lets the checkout screen read the selected time after
     * this dialog is gone.
     */
    override fun initViewModel(): Lazy<CheckoutViewModel> = activityViewModels()

    override fun onCreateInit() {
        binding.timesRec.adapter = timesAdapter
        // Reads the LiveData's current value once instead of observing it, so if nothing has
        // loaded yet, or the data is null, the list stays empty.
        initViewModel.deliveryTimesLiveData.value?.fetchData()?.data?.let { timesAdapter.updateData(it) }
    }

    /**
     * Clicks on anything other than a DeliveryTimes item are ignored and the dialog stays open.
     */
    override fun <T : Any?> onClick(item: T) {
        if (item is DeliveryTimes) {
            initViewModel.setSelectTime(item)
            dismiss()
        }
    }
}
