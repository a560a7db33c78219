/*
 * Shows a list of insurance companies through the view model's adapter and reacts to each action
 * the view model emits: showing or hiding loading, an error dialog, moving to insurance types with
 * the chosen company, or a sign-in prompt. Companies are requested in onResume, so the list is
 * fetched again each time the screen comes back to the foreground, for example after the sign-in
 * screen closes. The header back button and the sign-in dialog's cancel both go through goBack.
 */
package com.galtevik.pharmacy.presenter.insurance.fragment.companies

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.common.extention.goTo
import com.galtevik.pharmacy.common.extention.navigateSafe
import com.galtevik.pharmacy.common.extention.observe
import com.galtevik.pharmacy.common.utils.common.DialogUtils
import com.galtevik.pharmacy.databinding.FragmentInsuranceCompaniesBinding
import com.galtevik.pharmacy.presenter.MainActivity
import com.galtevik.pharmacy.presenter.auth.AuthActivity

import dagger.hilt.android.AndroidEntryPoint

import kotlin.Lazy

import timber.log.Timber

@AndroidEntryPoint
class InsuranceCompaniesFragment :
    Hilt_InsuranceCompaniesFragment<FragmentInsuranceCompaniesBinding, CompanyViewModel>() {

    override fun initViewModel(): Lazy<CompanyViewModel> = viewModels()

    override fun getViewBinding(): FragmentInsuranceCompaniesBinding {
        return FragmentInsuranceCompaniesBinding.inflate(layoutInflater)
    }

    override fun onCreateInit() {
        // The adapter comes from the view model, so the list rows are filled there and not in this
        // fragment.
        binding.recCompanies.adapter = initViewModel.adapter
        // Each action the view model posts is routed to actionObserver, which handles every action
        // type.
        initViewModel.actionObserver.observe(this, ::actionObserver)
    }

    private fun actionObserver(it: InsuranceCompaniesAction) {
        when (it) {
            is InsuranceCompaniesAction.Loading -> {
                loading(true)
            }

            is InsuranceCompaniesAction.HideLoading -> {
                loading(false)
            }

            is InsuranceCompaniesAction.ShowErrorDialog -> {
                // The error also ends the request, so the loader is cleared here rather than
                // waiting for a HideLoading action.
                loading(false)
                // Retry runs the same fetch again. Cancel pops this screen, and if there is
                // nothing to pop it closes the activity.
                showCancelableDialogError(it.e, { initViewModel.getCompanies() }, {
                    if (!findNavController().popBackStack()) {
                        activity?.finish()
                    }
                })
            }

            is InsuranceCompaniesAction.SelectCompany -> {
                // The tapped company becomes the navigation argument for the insurance types
                // screen.
                navigateSafe(
                    InsuranceCompaniesFragmentDirections.actionInsuranceCompaniesFragmentToInsuranceTypesFragment(
                        it.data
                    )
                )
            }

            is InsuranceCompaniesAction.GoAuth -> {
                Timber.v("show auth")
                // Sign-in opens AuthActivity, and when the user returns, onResume fetches again.
                // Cancel leaves the screen through goBack.
                DialogUtils.showGenericActionPopup(
                    context = requireActivity(),
                    actionName = getString(R.string.sign_in),
                    retryListener = {
                       activity?.goTo(AuthActivity::class.java)
                    },
                    cancelListener = {
                        goBack()
                    },
                    title = getString(R.string.auth_required),
                    message = getString(R.string.auth_required_message),
                    icon = R.drawable.ic_auth_error
                )
            }
        }
    }

    override fun setListener() {

        binding.mainHeader.mainHeaderView.backBtn.setOnClickListener {
            goBack()
        }

    }

    override fun onResume() {
        super.onResume()
        // Fetching here rather than in onCreateInit also refreshes the list when the user comes
        // back from another screen or activity.
        initViewModel.getCompanies()
    }

    // Inside MainActivity defer to the activity; otherwise return to the insurance cards screen or close.
    private fun goBack(){
        if(activity is MainActivity){
            activity?.onBackPressed()
        }else{
            // Passing false keeps the insurance cards screen itself. The call returns false when
            // that screen is not on the back stack.
            if (!findNavController().popBackStack(R.id.insuranceCardsFragment, false)) {
                activity?.finish()
            }
        }

    }
}
