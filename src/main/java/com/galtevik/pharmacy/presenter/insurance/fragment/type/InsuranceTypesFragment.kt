/*
 * Shows the insurance types of one insurance company, which arrives as a navigation argument, and
 * sends the type the user picks to either an instructions screen or a files screen. onCreateInit
 * sets the header title, subscribes actionObserver to the view model's action stream, attaches the
 * view model's adapter and then requests the data by company id. Loading state, errors and
 * selections all come back through actionObserver.
 */
package com.galtevik.pharmacy.presenter.insurance.fragment.type

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.common.extention.isNull
import com.galtevik.pharmacy.common.extention.navigateSafe
import com.galtevik.pharmacy.common.extention.observe
import com.galtevik.pharmacy.databinding.FragmentInsuranceTypesBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InsuranceTypesFragment:
    Hilt_InsuranceTypesFragment<FragmentInsuranceTypesBinding, InsuranceTypeViewModel>() {

    private val arg by navArgs<InsuranceTypesFragmentArgs>()

    override fun getViewBinding(): FragmentInsuranceTypesBinding {
        return FragmentInsuranceTypesBinding.inflate(layoutInflater)
    }

    override fun initViewModel(): Lazy<InsuranceTypeViewModel> = viewModels()

    override fun onCreateInit() {
        // A company with a null name gets an empty title.
        binding.mainHeader.setTitle(arg.insuranceCompany.name ?: "")
        // The subscription is made before getInsuranceFile is called at the end of this method, so
        // actions from that first request have a handler.
        observe(initViewModel.actionObserver, ::actionObserver)

        binding.recTypes.adapter = initViewModel.adapter

        initViewModel.getInsuranceFile(arg.insuranceCompany.id)
    }

    fun actionObserver(action: InsuranceTypeAction){
        when(action){

            is InsuranceTypeAction.Loading -> {
                loading(true)
            }

            is InsuranceTypeAction.HideLoading ->{
                loading(false)
            }

            is InsuranceTypeAction.Error -> {
                loading(false)
                // Retry sends the same request again with the same company id. Cancel leaves the
                // screen, and finishes the activity when there is nothing left on the back stack.
                showDialogError(action.data, retryListener = {
                    initViewModel.getInsuranceFile(arg.insuranceCompany.id)
                }, cancelListener = {
                    if (!findNavController().popBackStack())
                        activity?.finish()
                })
            }

            is InsuranceTypeAction.SelectType -> {
                // The instructions screen opens only when the type has showInsurance set and a
                // non-null instruction. Any other type goes straight to the files screen. Both
                // routes pass the selected type and the company id.
                if (action.data.showInsurance && !isNull(action.data.instruction))
                    navigateSafe(
                        InsuranceTypesFragmentDirections.
                            actionInsuranceTypesFragmentToInstructionsFragment(action.data, arg.insuranceCompany.id))
                else
                    navigateSafe(
                        InsuranceTypesFragmentDirections.
                            actionInsuranceTypesFragmentToInsuranceFilesFragment(action.data, arg.insuranceCompany.id))
            }

        }
    }

    override fun setListener() {
        binding.mainHeader.mainHeaderView.backBtn.setOnClickListener {
            // Pops back to insuranceCompaniesFragment and keeps it, skipping any screens in
            // between. When that destination is not on the back stack, popBackStack returns false
            // and the activity is finished.
            if (!findNavController().popBackStack(R.id.insuranceCompaniesFragment, false))
                activity?.finish()
        }
    }

}
