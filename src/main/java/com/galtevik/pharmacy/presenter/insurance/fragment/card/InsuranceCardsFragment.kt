/*
 * Shows a list of insurance cards and loads them with syncInsurance when the screen opens, on
 * pull-to-refresh and on retry after an error. The result of each sync comes back as
 * MyInsuranceActions, and actionObserver turns them into the loading state or an error dialog.
 * Buttons open the insurance companies screen or go back.
 */
package com.galtevik.pharmacy.presenter.insurance.fragment.card

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.galtevik.pharmacy.common.extention.navigateSafe
import com.galtevik.pharmacy.common.extention.observe
import com.galtevik.pharmacy.databinding.FragmentInsuranceCardsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InsuranceCardsFragment : Hilt_InsuranceCardsFragment<FragmentInsuranceCardsBinding, InsuranceCardViewModel>() {


    override fun getViewBinding(): FragmentInsuranceCardsBinding {
        return FragmentInsuranceCardsBinding.inflate(layoutInflater)
    }


    override fun initViewModel(): Lazy<InsuranceCardViewModel> {
        return viewModels()
    }

    override fun onCreateInit() {
        initViewModel.apply {
            binding.recInsurance.adapter = adapter
            observe(actionObserver, ::actionObserver)
            syncInsurance()
        }
    }

    override fun setListener() {
        binding.apply {
            btnCreateCard.setOnClickListener {
                navigateSafe(
                    InsuranceCardsFragmentDirections.actionInsuranceCardsFragmentToInsuranceCompaniesFragment()
                )
            }
            mainHeader.mainHeaderView.backBtn.setOnClickListener {
                // popBackStack returns false when there is nothing to pop, so the host activity is
                // closed instead.
                if (!findNavController().popBackStack())
                    activity?.finish()
            }
            swipeLayout.setOnRefreshListener {
                // The swipe spinner is cleared at once, and progress for the new sync is shown
                // only through loading().
                binding.swipeLayout.isRefreshing = false
                initViewModel.syncInsurance()
            }
        }
    }


    /**
     * This is a when expression over a sealed class, so a new MyInsuranceActions subclass will not
     * compile until it gets a branch here.
     */
    private fun actionObserver(action: MyInsuranceActions) = when (action) {
        is MyInsuranceActions.Loading -> loading(true)
        is MyInsuranceActions.HideLoading -> loading(false)
        is MyInsuranceActions.Error -> {
            // The progress is hidden before the dialog opens, and retry runs the same sync as
            // opening the screen.
            loading(false)
            showCancelableDialogError(
                error = action.e,
                retryListener = { initViewModel.syncInsurance() }) {}
        }
        is MyInsuranceActions.SelectItem -> {
            // selection is not handled on this screen
        }
    }

}
