/*
 * Shows insurance files in a dialog backed by a SelectInsuranceViewModel that is shared with the
 * host activity. The view model's adapter feeds the list. loadData either shows the selected
 * insurance's files or asks the view model to sync when there are none. Observed actions toggle
 * the loading and retry views and reload the list when an item is selected.
 */
package com.galtevik.pharmacy.presenter.prescription.dialog

import androidx.fragment.app.activityViewModels
import com.galtevik.pharmacy.common.extention.observe
import com.galtevik.pharmacy.common.extention.toGone
import com.galtevik.pharmacy.common.extention.toVisible
import com.galtevik.pharmacy.databinding.FragmentDilogMyInsuranceBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DialogMyInsuranceFragment :
    Hilt_DialogMyInsuranceFragment<FragmentDilogMyInsuranceBinding, SelectInsuranceViewModel>() {

    companion object {
        const val INSURANCE_FILES = "insurance_file"
    }

    override fun getViewBinding(): FragmentDilogMyInsuranceBinding =
        FragmentDilogMyInsuranceBinding.inflate(layoutInflater)

    /**
     * activityViewModels scopes the view model to the activity, so the selection and adapter
     * outlive this dialog and are shared with the activity's other fragments.
     */
    override fun initViewModel(): Lazy<SelectInsuranceViewModel> = activityViewModels()

    override fun onCreateInit() {
        observe(initViewModel.actionObserver, ::actionObserver)

        binding.recCompanies.adapter = initViewModel.adapter

        binding.btnClose.setOnClickListener {
            dismiss()
        }

        binding.btnRest.setOnClickListener {
            initViewModel.reset()
        }

        binding.btnRetry.setOnClickListener {
            // The button hides before reloading, and an Error action shows it again if the sync
            // fails.
            it.toGone()
            loadData()
        }
    }

    override fun onResume() {
        super.onResume()
        // The list reloads on every resume, so returning to the dialog shows the current
        // selection.
        loadData()
    }

    private fun loadData() {
        // A null selection, null files or an empty list all lead to a sync. For example, a
        // selected insurance with zero files calls syncInsurance.
        if (initViewModel.selectedInsurance?.files.isNullOrEmpty()) {
            initViewModel.syncInsurance()
        } else {
            val adapter = initViewModel.adapter
            // The adapter's data is cleared before the files are added, so repeated loads replace
            // the list instead of duplicating entries.
            adapter.mData.clear()
            adapter.mData.addAll(initViewModel.selectedInsurance?.files!!)
            adapter.notifyDataSetChanged()
        }
    }

    private fun actionObserver(it: SelectInsuranceActions) {
        when (it) {
            is SelectInsuranceActions.Loading -> {
                binding.prLoading.toVisible()
            }

            is SelectInsuranceActions.HideLoading -> {
                binding.prLoading.toGone()
            }

            is SelectInsuranceActions.SelectItem -> {
                loadData()
            }

            is SelectInsuranceActions.Error -> {
                binding.prLoading.toGone()
                binding.btnRetry.toVisible()
            }
            else -> {}
        }
    }
}
