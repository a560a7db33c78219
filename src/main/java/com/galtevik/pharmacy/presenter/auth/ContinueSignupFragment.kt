/*
 * Fragment that finishes sign-up by collecting a phone number, pre-filling it from the stored
 * user, and asking the view model to send a verification code. Click handling goes through this
 * class's own onClick. A valid number is joined into one "nameCode,+dialCode,number" string and
 * passed to the view model. The same string is sent to the verify screen once the code-request
 * state reports success. Skip jumps straight to MainActivity, and the policy button opens the
 * privacy page.
 */
package com.galtevik.pharmacy.presenter.auth

import android.content.Intent
import android.view.View
import androidx.fragment.app.viewModels
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.common.extention.navigateSafe
import com.galtevik.pharmacy.common.extention.observe
import com.galtevik.pharmacy.databinding.FragmentContinueSignupBinding
import com.galtevik.pharmacy.domain.model.Company
import com.galtevik.pharmacy.domain.model.PageType
import com.galtevik.pharmacy.network.CommonStatus
import com.galtevik.pharmacy.network.IViewState
import com.galtevik.pharmacy.presenter.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ContinueSignupFragment : Hilt_ContinueSignupFragment<FragmentContinueSignupBinding, AuthViewModel>(),
    View.OnClickListener {
    @Inject
    lateinit var company: Company

    override fun getViewBinding(): FragmentContinueSignupBinding =
        FragmentContinueSignupBinding.inflate(layoutInflater)

    override fun initViewModel(): Lazy<AuthViewModel> = viewModels()

    override fun onCreateInit() {

        // Pre-filling runs only when a stored user exists. Otherwise the inputs keep their layout
        // defaults.
        initViewModel.storedUser?.let { user ->
            if (user.name.isNullOrBlank()) binding.nameInput.visibility = View.GONE

            // The field is cleared before appending so the phone number never doubles up on a
            // repeated init.
            binding.phoneInput.inputFiled.text?.apply {
                clear()
                if (!user.phone.isNullOrBlank()) append(user.phone)
            }

            (user.code?.replace(
                "+",
                ""
            )?.toIntOrNull()
                ?: company.phoneCode)?.let { binding.countryCode.setCountryForPhoneCode(it) }
        }
    }

    override fun setListener() {
        binding.apply {
            sendCodeBtn.setOnClickListener(this@ContinueSignupFragment)
            skipBtn.setOnClickListener(this@ContinueSignupFragment)
            readPolicyBtn.setOnClickListener(this@ContinueSignupFragment)
            // Links the phone field to the picker, whose isValid is checked in sendCode.
            countryCode.registerPhoneNumberTextView(binding.phoneInput.inputFiled)
        }
    }

    override fun removeListener() {
        binding.apply {
            sendCodeBtn.setOnClickListener(null)
            skipBtn.setOnClickListener(null)
            readPolicyBtn.setOnClickListener(null)
        }
    }

    private fun sendCode() {
        // An invalid number stops here with an inline error, so no request is made.
        if (!binding.countryCode.isValid) {
            binding.phoneInput.showError(getString(R.string.phone_not_valid))
            return
        }

        initViewModel.apply {
            // The guard avoids adding another observer on every tap, which would handle each
            // result more than once.
            if (!sendCodeLiveData.hasActiveObservers())
                observe(this@ContinueSignupFragment, sendCodeLiveData, ::sendCodeObserver)

            // The payload looks like "EG,+20,1001234567". The navigation argument at success
            // rebuilds this exact format, so both must change together.
            sendCode("${binding.countryCode.selectedCountryNameCode},${binding.countryCode.selectedCountryCodeWithPlus},${binding.phoneInput.inputFiled.text}")
        }
    }

    fun sendCodeObserver(it: IViewState<Any>?) {
        // Every non-null state, loading included, is forwarded to loading().
        it?.whichState()?.let { loading(it) }

        when (it?.whichState()) {
            CommonStatus.SUCCESS -> {
                navigateSafe(
                    ContinueSignupFragmentDirections.actionContinueSignupFragmentToVerifySignupFragment(
                        "${binding.countryCode.selectedCountryNameCode},${binding.countryCode.selectedCountryCodeWithPlus},${binding.phoneInput.inputFiled.text}"
                    )
                )
            }

            // Retry calls sendCode again, so the number is re-validated. Dismissing does nothing.
            CommonStatus.ERROR -> showCancelableDialogError(it.fetchError(), { sendCode() }, {})
            else -> {}
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.sendCodeBtn.id -> sendCode()
            binding.skipBtn.id -> {
                startActivity(Intent(requireActivity(), MainActivity::class.java))
                // Finishing the host activity keeps Back from returning to this sign-up screen.
                activity?.finish()
            }

            binding.readPolicyBtn.id -> navigateSafe(
                ContinueSignupFragmentDirections.actionContinueSignupFragmentToPageFragment(
                    PageType.PRIVACY
                )
            )
        }
    }
}
