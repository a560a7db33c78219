/*
 * Runs the password-recovery screen, where the user picks a country and enters a phone number to
 * get a verification code. On a valid number the fragment builds a comma-joined country/phone
 * string, calls AuthViewModel.verifyForgetPassword, and watches sendCodeLiveData. Loading, success
 * and error states drive the spinner, navigation to verification with the forgot-password flag
 * set, or an inline error. A skip button instead restarts MainActivity as a new task.
 */
package com.galtevik.pharmacy.presenter.auth

import android.content.Intent
import android.view.View
import androidx.fragment.app.viewModels
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.common.extention.navigateSafe
import com.galtevik.pharmacy.common.extention.observe
import com.galtevik.pharmacy.databinding.FragmentForgetPasswordBinding
import com.galtevik.pharmacy.domain.model.Company
import com.galtevik.pharmacy.network.CommonStatus
import com.galtevik.pharmacy.network.IViewState
import com.galtevik.pharmacy.presenter.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ForgetPasswordFragment : Hilt_ForgetPasswordFragment<FragmentForgetPasswordBinding, AuthViewModel>(),
    View.OnClickListener {

    @Inject
    lateinit var company: Company
    override fun getViewBinding(): FragmentForgetPasswordBinding {
        return FragmentForgetPasswordBinding.inflate(layoutInflater)
    }

    override fun setListener() {
        binding.skipBtn.setOnClickListener(this)
        binding.sendCodeBtn.setOnClickListener(this)
        // Links the picker to the phone field, so the isValid check in sendCode judges the typed
        // number against the chosen country.
        binding.countryCode.registerPhoneNumberTextView(binding.phoneInput.getInputFiled())
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.skipBtn.id -> skip()
            binding.sendCodeBtn.id -> sendCode()
        }
    }

    private fun skip() {
        val i = Intent(requireActivity(), MainActivity::class.java)
        // Clearing the task drops these auth screens, so Back from MainActivity does not return
        // here.
        i.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(i)
        activity?.finish()
    }

    private fun sendCode() {

        if (!binding.countryCode.isValid) {
            binding.phoneInput.showError(getString(R.string.phone_not_valid))
            return
        }

        // Joined as name code, dialling code and local number, for example "EG,+20,1001234567".
        val countryInfo =
            "${binding.countryCode.selectedCountryNameCode}" + "," +
                    "${binding.countryCode.selectedCountryCodeWithPlus}" + "," +
                    "${binding.phoneInput.getInputFiled().text}"

        // Registers only once, so repeated taps do not add observers that would each run
        // verifyPhoneObserver for the same emission.
        if (!initViewModel.sendCodeLiveData.hasActiveObservers())
            observe(this, initViewModel.sendCodeLiveData, ::verifyPhoneObserver)

        initViewModel.verifyForgetPassword(countryInfo)
    }

    override fun initViewModel(): Lazy<AuthViewModel> {
        return viewModels()
    }

    override fun onCreateInit() {
        // A null phoneCode leaves the picker on its default country.
        company.phoneCode?.let { binding.countryCode.setCountryForPhoneCode(it) }
    }

    private fun verifyPhoneObserver(it: IViewState<Any>?) =
        it?.let {
            when (it.whichState()) {
                CommonStatus.LOADING -> loading(true)

                CommonStatus.SUCCESS -> {
                    loading(false)

                    // Rebuilt from the fields in the same format as countryInfo, reading their
                    // values at the moment the response arrives.
                    val phone = "${binding.countryCode.selectedCountryNameCode}" + "," +
                            "${binding.countryCode.selectedCountryCodeWithPlus}" + "," +
                            "${binding.phoneInput.getInputFiled().text}"

                    navigateSafe(
                        ForgetPasswordFragmentDirections.actionForgetPasswordFragmentToVerifySignupFragment(
                            phone,
                            true
                        )
                    )
                }

                CommonStatus.ERROR -> {
                    loading(false)
                    // The error message may be null.
                    binding.phoneInput.showError(it.fetchError()?.message)
                }
            }
        }
}
