/*
 * Runs a signup screen that collects a name, phone, email, password, gender and an optional birth
 * date, checks them locally, and passes them to AuthViewModel.register. authObserver receives the
 * registration result. On success it calls syncUserData, and that outcome arrives in userObserver,
 * which either opens the continue-signup screen or reports errors. Server validation errors with
 * code 422 are shown on the first matching field, checked in the order name, email, phone,
 * password, gender. The date picker writes a display string into the birth date field's text and a
 * server-format string into its tag, and signUp later reads the tag.
 */
package com.galtevik.pharmacy.presenter.auth

import android.util.Patterns
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.common.extention.navigateSafe
import com.galtevik.pharmacy.common.extention.observe
import com.galtevik.pharmacy.common.extention.showErrorMessage
import com.galtevik.pharmacy.common.utils.formatToServerDateDefaults
import com.galtevik.pharmacy.common.utils.formatToViewDateDefaults
import com.galtevik.pharmacy.data.remote.response_models.ResponseAuth
import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.databinding.FragmentSignupBinding
import com.galtevik.pharmacy.domain.model.Company
import com.galtevik.pharmacy.domain.model.GenderType
import com.galtevik.pharmacy.domain.model.PageType
import com.galtevik.pharmacy.domain.model.User
import com.galtevik.pharmacy.network.CommonStatus
import com.galtevik.pharmacy.network.IViewState
import com.galtevik.pharmacy.network.Resource
import com.github.florent37.singledateandtimepicker.dialog.SingleDateAndTimePickerDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class SignupFragment :
    Hilt_SignupFragment<FragmentSignupBinding, AuthViewModel>(), View.OnClickListener,
    SingleDateAndTimePickerDialog.Listener {

    /**
     * Injected company settings; its phoneCode, when present, preselects the country in the phone
     * code picker at startup.
     */
    @Inject
    lateinit var company: Company

    // Birth date picker limited to users at least 13 years old
    private val datePicker: SingleDateAndTimePickerDialog by lazy {
        // The lazy delegate builds the dialog on the first birth-date click, so requireActivity
        // runs only once the fragment is attached. The same instance is then reused for every
        // display and dismiss. The cutoff is the current moment minus 13 years, used as both the
        // default and the latest selectable date.
        val minDate = Calendar.getInstance()
        minDate.add(Calendar.YEAR, -13)
        SingleDateAndTimePickerDialog.Builder(requireActivity())
            .bottomSheet()
            .curved()
            .defaultDate(minDate.time)
            .maxDateRange(minDate.time)
            .title(getString(R.string.select_birthdate))
            .displayMinutes(false)
            .displayHours(false)
            .displayDays(false)
            .displayMonth(true)
            .displayYears(true)
            .displayDaysOfMonth(true)
            .listener(this)
            .build()
    }

    /**
     * Observers are attached here so both LiveData streams are watched before any click can call
     * register. If phoneCode is null, the picker keeps its own default country.
     */
    override fun onCreateInit() {
        observer()
        company.phoneCode?.let { binding.countryCode.setCountryForPhoneCode(it) }
    }

    private fun observer() {
        observe(initViewModel.userLiveData, ::userObserver)
        observe(initViewModel.authLiveData, ::authObserver)
    }

    /**
     * Checks run in a fixed order and return at the first failure, so only one field error is
     * visible at a time. clearErrors removes the previous attempt's errors first.
     */
    private fun signUp() {
        clearErrors()
        if (binding.nameInput.inputFiled.text.isBlank()) {
            binding.nameInput.showError(getString(R.string.input_not_valied))
            return
        }
        // isValid comes from the country picker, which setListener bound to the phone input. It
        // therefore reflects the typed number for the selected country.
        if (!binding.countryCode.isValid) {
            binding.phoneInput.showError(getString(R.string.input_not_valied))
            return
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(binding.emailInput.inputFiled.text.toString())
                .matches()
        ) {
            binding.emailInput.showError(getString(R.string.input_not_valied))
            return
        }
        // A password is accepted only if it is not blank and has at least 6 characters. For
        // example, "abc12" is rejected for having 5 characters, and six spaces are rejected as
        // blank.
        if (binding.passwordInput.inputFiled.text.isBlank()
            || binding.passwordInput.inputFiled.text.length < 6
        ) {
            binding.passwordInput.showError(getString(R.string.input_not_valied))
            return
        }
        // Gender must be chosen, but the birth date is never checked, so its tag may still be null
        // when register is called.
        if (binding.genderInput.checkedChipId == View.NO_ID) {
            binding.genderError.visibility = View.VISIBLE
            return
        }
        // Phone is sent as "<country name code>,<+dial code>,<number>"
        val phone = StringBuffer()
            .append(binding.countryCode.selectedCountryNameCode).append(",")
            .append(binding.countryCode.selectedCountryCodeWithPlus).append(",")
            .append(binding.phoneInput.inputFiled.text)
        // For example, name code "DE", dial code "+49" and number "1512345" produce
        // "DE,+49,1512345". trim only strips whitespace at the two ends of the whole string.
        initViewModel.register(
            binding.nameInput.inputFiled.text.toString(),
            phone.trim().toString(),
            binding.emailInput.inputFiled.text.toString(),
            binding.birthDateInput.tag as String?,
            binding.passwordInput.inputFiled.text.toString(),
            getSelectedGender()
        )
    }

    /**
     * A null resource is ignored. Success does not navigate here; it starts syncUserData, whose
     * result is handled by userObserver.
     */
    private fun authObserver(resource: Resource<ResponseAuth>?) {
        resource ?: return
        when (resource) {
            is Resource.Loading -> {
                loading(true)
            }

            is Resource.Success -> {
                loading(false)
                initViewModel.syncUserData()
            }

            is Resource.Error -> {
                Timber.e(resource.exception)
                loading(false)
                // The message falls back from the server body's message, to the resource message,
                // to an empty string.
                activity?.showErrorMessage(resource.exception?.baseResponse?.message ?: resource.message ?: "")
                // For a 422, only the first key present among name, email, phone, password and
                // gender is shown. If both email and password are present, only the email error
                // appears.
                if (resource.exception?.errorCode == 422) {
                    binding.apply {
                        resource.exception?.baseResponse?.errors?.also {
                            if (it.containsKey("name")) {
                                nameInput.showError(it["name"]?.get(0))
                            } else if (it.containsKey("email")) {
                                emailInput.showError(it["email"]?.get(0))
                            } else if (it.containsKey("phone")) {
                                phoneInput.showError(it["phone"]?.get(0))
                            } else if (it.containsKey("password")) {
                                passwordInput.showError(it["password"]?.get(0))
                            } else if (it.containsKey("gender")) {
                                genderError.text = it["gender"]?.get(0)
                                genderError.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A null state skips every branch. Success with non-null data moves on to the continue-signup
     * screen. Success without data shows the server message, if there is one.
     */
    private fun userObserver(state: IViewState<ResponseWrapper<User>>?) {
        state?.whichState()?.let {
            loading(it)
        }
        if (state?.whichState() == CommonStatus.SUCCESS) {
            if (state.fetchData()?.data != null) {
                navigateSafe(SignupFragmentDirections.actionSignupFragmentToContinueSignupFragment())
            } else {
                state.fetchData()?.message?.let { activity?.showErrorMessage(it) }
            }
        } else if (state?.whichState() == CommonStatus.ERROR) {
            // Retry repeats syncUserData. Cancel pops back to the previous destination, or
            // finishes the activity when the back stack has nothing to pop.
            showCancelableDialogError(
                error = state.fetchError(),
                retryListener = {
                    initViewModel.syncUserData()
                },
                cancelListener = {
                    if (findNavController().popBackStack().not())
                        activity?.finish()
                }
            )
            // Errors other than 422 also get a message, using the same fallback chain as
            // authObserver. A 422 instead maps its field errors in the same key order as
            // authObserver.
            if (state.fetchError()?.errorCode != 422) {
                activity?.showErrorMessage(
                    state.fetchError()?.baseResponse?.message ?: state.fetchError()?.message ?: ""
                )
            } else
                state.fetchError()?.baseResponse?.errors?.also {
                    binding.apply {
                        if (it.containsKey("name")) {
                            nameInput.showError(it["name"]?.get(0))
                        } else if (it.containsKey("email")) {
                            emailInput.showError(it["email"]?.get(0))
                        } else if (it.containsKey("phone")) {
                            phoneInput.showError(it["phone"]?.get(0))
                        } else if (it.containsKey("password")) {
                            passwordInput.showError(it["password"]?.get(0))
                        } else if (it.containsKey("gender")) {
                            genderError.text = it["gender"]?.get(0)
                            genderError.visibility = View.VISIBLE
                        }
                    }
                }
        }
    }

    /**
     * Any checked chip other than the male and female chips maps to OTHER. signUp has already
     * ensured that some chip is checked before calling this.
     */
    private fun getSelectedGender(): Int {
        return if (binding.genderInput.checkedChipId == binding.male.id) GenderType.MALE.value
        else if (binding.genderInput.checkedChipId == binding.female.id) GenderType.FEMALE.value
        else GenderType.OTHER.value
    }

    /**
     * Resets every error signal that signUp and both observers can set, including hiding the
     * gender error label.
     */
    private fun clearErrors() {
        binding.nameInput.removeError()
        binding.phoneInput.removeError()
        binding.emailInput.removeError()
        binding.passwordInput.removeError()
        binding.genderError.visibility = View.GONE
    }

    /**
     * The fragment acts as the single click listener and dispatches by view id in onClick. Binding
     * the phone input to the country picker is what keeps countryCode.isValid in sync with the
     * typed number.
     */
    override fun setListener() {
        binding.apply {
            skipBtn.setOnClickListener(this@SignupFragment)
            signInBtn.setOnClickListener(this@SignupFragment)
            signUpBtn.setOnClickListener(this@SignupFragment)
            readPolicyBtn.setOnClickListener(this@SignupFragment)
            birthDateInput.setOnClickListener(this@SignupFragment)
            binding.countryCode.registerPhoneNumberTextView(phoneInput.inputFiled)
        }
    }

    override fun removeListener() {
        binding.apply {
            skipBtn.setOnClickListener(null)
            signInBtn.setOnClickListener(null)
            signUpBtn.setOnClickListener(null)
            readPolicyBtn.setOnClickListener(null)
            birthDateInput.setOnClickListener(null)
        }
    }

    override fun getViewBinding(): FragmentSignupBinding =
        FragmentSignupBinding.inflate(layoutInflater)

    override fun initViewModel(): Lazy<AuthViewModel> = viewModels<AuthViewModel>()

    /**
     * Clicks from views without a matching id fall through and do nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            binding.signUpBtn.id -> signUp()

            binding.birthDateInput.id -> {
                // A second click while the picker is showing closes it instead of opening another.
                if (datePicker.isDisplaying) datePicker.dismiss() else datePicker.display()
            }

            binding.signInBtn.id -> {
                if (findNavController().popBackStack().not()) {
                    activity?.finish()
                }
            }

            binding.readPolicyBtn.id -> {
                navigateSafe(
                    SignupFragmentDirections.actionSignupFragmentToPageFragment(
                        PageType.PRIVACY
                    )
                )
            }

            binding.skipBtn.id -> {
                // The first branch runs when the activity is the task root, and also when activity
                // is null, because null != false. It opens the main activity before finishing this
                // one. Otherwise the activity just finishes, returning to whatever is beneath it
                // in the task.
                if (activity?.isTaskRoot != false) {
                    navigateSafe(SignupFragmentDirections.actionSignupFragmentToMainActivity())
                    activity?.finish()
                } else
                    activity?.finish()
            }
        }
    }

    /**
     * A null date clears both the shown text and the tag, so the next register call sends a null
     * birth date.
     */
    override fun onDateSelected(date: Date?) {
        binding.birthDateInput.text = date?.formatToViewDateDefaults()
        binding.birthDateInput.tag = date?.formatToServerDateDefaults()
    }
}
