/*
 * Lets the user edit their profile. The form is filled from a User passed in the intent, the input
 * is checked field by field, and the update goes through ProfileViewModel; its result comes back
 * through two observed states. Picking a new photo is a separate path: the first picked file is
 * cached, shown, resized on an IO thread and uploaded at once, without waiting for the Update
 * button. The `image` field keeps the last resized file so a failed upload can be retried. A text
 * watcher compares the phone field with the phone from the intent and shows a warning when they
 * differ.
 */
package com.galtevik.pharmacy.presenter.profile

import android.content.Intent
import android.os.Build
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.base.BaseActivity
import com.galtevik.pharmacy.base.BaseViewModel
import com.galtevik.pharmacy.common.extention.askForReadFile
import com.galtevik.pharmacy.common.extention.observe
import com.galtevik.pharmacy.common.extention.showSuccessMessage
import com.galtevik.pharmacy.common.extention.showValidationError
import com.galtevik.pharmacy.common.extention.toGone
import com.galtevik.pharmacy.common.extention.toVisible
import com.galtevik.pharmacy.common.utils.formatToServerDateDefaults
import com.galtevik.pharmacy.common.utils.formatToViewDateDefaults
import com.galtevik.pharmacy.common.utils.FileUtils
import com.galtevik.pharmacy.common.utils.common.DialogUtils
import com.galtevik.pharmacy.common.utils.image_loading.loadFromUrlWithTransformation
import com.galtevik.pharmacy.common.utils.image_loading.loadImageCenterCrop
import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.databinding.ActivityProfileBinding
import com.galtevik.pharmacy.databinding.DialogPopupErrorBinding
import com.galtevik.pharmacy.domain.model.GenderType
import com.galtevik.pharmacy.domain.model.User
import com.galtevik.pharmacy.network.CommonStatus
import com.galtevik.pharmacy.network.IViewState
import com.galtevik.pharmacy.presenter.more.ProfileViewModel
import com.galtevik.pharmacy.presenter.verification.VerificationActivity
import com.github.florent37.singledateandtimepicker.dialog.SingleDateAndTimePickerDialog
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import me.echodev.resizer.Resizer
import timber.log.Timber
import java.io.File
import java.util.Calendar
import java.util.Date

@AndroidEntryPoint
class ProfileActivity : Hilt_ProfileActivity<ActivityProfileBinding, ProfileViewModel>(),
    SingleDateAndTimePickerDialog.Listener, View.OnClickListener, TextWatcher {


    /**
     * Reads the "user" extra. API 33 and later use the typed overload, and older versions cast the
     * result. It is null when the extra is missing or is not a User, and then initOnCreate leaves
     * the form empty.
     */
    private val args: User? by lazy {
        if (Build.VERSION.SDK_INT >= 33) intent.getParcelableExtra("user", User::class.java)
        else intent.getParcelableExtra<Parcelable>("user") as? User
    }

    private val resizer by lazy {
        Resizer(this)
    }
    /**
     * Set only after a resize succeeds. The retry action of the upload error dialog sends this
     * file again.
     */
    private var image: File? = null
    /**
     * Holds the resize subscriptions and is disposed in onDestroy, so a resize that finishes late
     * does not reach a destroyed activity.
     */
    private val compositeDisposable by lazy { CompositeDisposable() }
    private val datePicker: SingleDateAndTimePickerDialog by lazy {
        // latest selectable birthdate is thirteen years back
        val countryYears = Calendar.getInstance()
        // The default date and the latest selectable date are both the current moment minus 13
        // years, so the picker opens at that limit and no later birthdate can be chosen.
        countryYears.add(Calendar.YEAR, -13)

        // Only day of month, month and year wheels are shown. The chosen date goes to
        // onDateSelected through the listener.
        SingleDateAndTimePickerDialog.Builder(this).bottomSheet().curved()
            .defaultDate(countryYears.time).maxDateRange(countryYears.time)
            .title(getString(R.string.select_birthdate)).displayMinutes(false).displayHours(false)
            .displayDays(false).displayMonth(true).displayYears(true).displayDaysOfMonth(true)
            .listener(this@ProfileActivity).build()
    }

    /**
     * Registered as a field initializer because result launchers have to be registered before the
     * activity starts. Several files may be picked, but only the first one that can be cached is
     * used.
     */
    private val fileLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetMultipleContents()) {
            if (it.isNotEmpty()) {
                // filterNotNull drops URIs that getCashedFile returned no file for; if none
                // remain, nothing happens.
                val list = it.map { file -> FileUtils.getCashedFile(file, this) }.filterNotNull()
                list.firstOrNull()?.let { first ->
                    loadImageCenterCrop(binding.profileImage, first)
                    // The preview shows the picked file before resizing, and the upload starts as
                    // soon as the resized copy is ready.
                    resizeFile(first)
                }
            }
        }

    /**
     * Checks name, phone, email and gender in that order and stops at the first failure, so only
     * one error shows at a time. Birthdate is optional.
     */
    private fun submitUpdate() {
        if (binding.name.inputFiled.text.isNullOrBlank()) {
            binding.name.showError(getString(R.string.name_error))
            return
        }
        // isValid comes from the country code picker, which setListener links to the phone field.
        if (!binding.countryCode.isValid) {
            binding.phoneInput.showError(getString(R.string.phone_not_valid))
            return
        }

        if (!Patterns.EMAIL_ADDRESS.matcher(binding.email.inputFiled.text.toString())
                .matches()
        ) {
            binding.email.showError(getString(R.string.email_not_vailed))
            return
        }
        // -1 means no chip is checked. The gender error label is hidden again by the chip listener
        // in setListener.
        if (binding.genderInput.checkedChipId == -1) {
            binding.genderError.visibility = View.VISIBLE
            return
        }

        // Joins three comma-separated parts: the country name code, the code with a plus, and the
        // typed number. For example "US", "+1" and "5551234" give "US,+1,5551234".
        val phone =
            binding.countryCode.selectedCountryNameCode + "," + binding.countryCode.selectedCountryCodeWithPlus + "," + binding.phoneInput.inputFiled.text
        viewModel.updateProfile(name = binding.name.inputFiled.text.toString(),
            email = binding.email.inputFiled.text.toString(),
            phone = phone,
            birthdate = if (binding.birthdate.text.isNullOrBlank()) null else binding.birthdate.tag.toString(),
            gender = when (binding.genderInput.checkedChipId) {
                binding.male.id -> GenderType.MALE.value
                binding.female.id -> GenderType.FEMALE.value
                else -> GenderType.OTHER.value
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }


    /**
     * A null date clears both the displayed text and the server-format tag.
     */
    override fun onDateSelected(date: Date?) {
        binding.birthdate.text = date?.formatToViewDateDefaults()
        binding.birthdate.tag = date?.formatToServerDateDefaults()
    }

    /**
     * Each field is cleared before appending, so calling this twice does not join old and new
     * values. A code such as "+20" becomes 20 and selects that country; a code that is not numeric
     * leaves the current country selected.
     */
    private fun updateView(user: User) {
        binding.name.inputFiled.text!!.clear()
        if (!user.name.isNullOrBlank()) binding.name.inputFiled.text!!.append(user.name)
        user.code?.replace("+", "")?.toIntOrNull()?.let {
            binding.countryCode.setCountryForPhoneCode(
                it
            )
        }
        binding.phoneInput.inputFiled.text!!.clear()
        if (!user.phone.isNullOrBlank()) binding.phoneInput.inputFiled.text!!.append(user.phone)

        binding.email.inputFiled.text!!.clear()
        if (!user.email.isNullOrBlank()) binding.email.inputFiled.text!!.append(user.email)

        binding.birthdate.text = user.birthdate?.formatToViewDateDefaults()
        binding.birthdate.tag = user.birthdate?.formatToServerDateDefaults()
        // A null gender checks no chip, so the current chip selection stays as it is.
        when (user.gender) {
            GenderType.MALE -> binding.genderInput.check(R.id.male)
            GenderType.FEMALE -> binding.genderInput.check(R.id.female)
            GenderType.OTHER -> binding.genderInput.check(R.id.donot_ask)
            else -> {
            }
        }

        // The image is loaded only when the URL is not blank; otherwise the view keeps its current
        // image.
        if (!user.image.isNullOrBlank()) binding.profileImage.loadFromUrlWithTransformation(
            user.image,
            R.drawable.ic_profile,
            errorImage = R.drawable.ic_profile
        )
    }

    /**
     * The activity handles the clicks of four views in onClick and is also the phone field's text
     * watcher.
     */
    override fun setListener() {
        binding.birthdate.setOnClickListener(this)
        binding.updateBtn.setOnClickListener(this)
        binding.cancelBtn.setOnClickListener(this)
        binding.editImage.setOnClickListener(this)
        binding.countryCode.registerPhoneNumberTextView(binding.phoneInput.inputFiled)
        binding.phoneInput.inputFiled.addTextChangedListener(this)

        // Any change in the gender chips hides a visible gender error.
        binding.genderInput.setOnCheckedStateChangeListener { _, _ ->
            if (binding.genderError.visibility == View.VISIBLE) binding.genderError.visibility = View.GONE
        }

    }

    override fun removeListener() {
        binding.birthdate.setOnClickListener(null)
        binding.updateBtn.setOnClickListener(null)
        binding.cancelBtn.setOnClickListener(null)
        binding.genderInput.setOnCheckedStateChangeListener(null)
        binding.editImage.setOnClickListener(null)
        binding.phoneInput.inputFiled.removeTextChangedListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.cancelBtn.id -> onBackPressed()
            binding.updateBtn.id -> submitUpdate()
            binding.birthdate.id -> {
                // Tapping the birthdate field again while the picker is open closes it.
                if (datePicker.isDisplaying) datePicker.dismiss()
                else datePicker.display()
            }
            binding.editImage.id -> {
                // The file picker launch is passed to askForReadFile as a block.
                askForReadFile {
                    fileLauncher.launch("image/*")
                }
            }
        }
    }


    /*--------------------------- Start Upload Image Observable ---------------------------*/

    private fun uploadImageObserver(state: IViewState<Any>?) {
        // A null state matches no branch and does nothing.
        when (state?.whichState()) {
            CommonStatus.LOADING -> {
                binding.imageLoad.toVisible()
            }
            CommonStatus.SUCCESS -> {
                binding.imageLoad.toGone()
            }
            CommonStatus.ERROR -> {
                binding.imageLoad.toGone()
                // The first callback retries the upload with the last resized file and does
                // nothing if there is none. The second callback resets the preview to the default
                // icon.
                DialogUtils.showGenericErrorPopup(this,
                    DialogPopupErrorBinding.inflate(layoutInflater),
                    {
                        image?.let { viewModel.updateImage(it) }
                    },
                    {
                        binding.profileImage.setImageResource(R.drawable.ic_profile)
                    }, isCancelable = true, message = getString(R.string.upload_profile_image_error)
                )
            }
        }
    }

    /*---------------------------Start User Data Observable ----------------------------*/

    private fun userDataObserver(state: IViewState<ResponseWrapper<User>>) {
        when (state.whichState()) {
            CommonStatus.LOADING -> {
                showLoading()
            }
            CommonStatus.SUCCESS -> {
                dismissLoading()
                showSuccessMessage(
                    this,
                    state.fetchData()?.message ?: getString(R.string.update_profile_success)
                )
                // `let` is called without `?.`, so it also runs for null data. The null check
                // inside means a success without data only shows the message and keeps the screen
                // open.
                state.fetchData()?.data.let {
                    if (it != null) {
                        updateView(it)
                        // An unverified user is sent to VerificationActivity with NEW_TASK and
                        // CLEAR_TASK, which replaces the whole back stack. This screen finishes in
                        // both cases.
                        if (!it.isVerified) {
                            val intent = Intent(this, VerificationActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            startActivity(intent)
                        }
                        finish()
                    }
                }
            }
            CommonStatus.ERROR -> {
                dismissLoading()
                // Server errors are keyed by field name, and each known key sets the matching
                // field's error. "birthdate" and unknown keys are ignored.
                val error = state.fetchError()?.baseResponse?.errors
                if (error != null && error.isNotEmpty()) {
                    for ((key, value) in error) {
                        when (key) {
                            "name" -> binding.name.showError(showValidationError(value))
                            "email" -> binding.email.showError(showValidationError(value))
                            "birthdate" -> {
                            }
                            "gender" -> {
                                binding.genderError.visibility = View.VISIBLE
                                binding.genderError.text = showValidationError(value)
                            }
                            "phone" -> binding.phoneInput.showError(showValidationError(value))
                        }
                    }

                } else {
                    // With no field errors, a generic popup is shown whose retry calls
                    // submitUpdate again, which validates and resends the current form.
                    DialogUtils.showGenericErrorPopup(this,
                        DialogPopupErrorBinding.inflate(LayoutInflater.from(this), null, false),
                        {
                            submitUpdate()
                        },
                        {

                        }, isCancelable = true, exception = state.fetchError()
                    )
                }
            }
        }
    }


    override fun initOnCreate() {
        args?.let { updateView(it) }
    }

    /*---------------------------Start Observables ----------------------------*/

    override fun initObservables() {
        // Both view model states are observed with this activity as owner, and each one is handled
        // by its method above.
        observe(this, viewModel.userObserver, action = ::userDataObserver)
        observe(this, viewModel.updateImageObserver, action = ::uploadImageObserver)
    }

    /*---------------------------Start View ----------------------------*/

    override fun getViewBinding(): ActivityProfileBinding {
        return ActivityProfileBinding.inflate(layoutInflater)
    }

    override fun getViewModelClass(): Class<out BaseViewModel> {
        return ProfileViewModel::class.java
    }


    /*---------------------------Start Text Watchers ----------------------------*/

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * Shows the warning whenever the text differs from the phone passed in. For example, with an
     * original "5551234", typing "555123" shows it and retyping "5551234" hides it. When args is
     * null, the comparison fails for any non-null text, so the warning shows.
     */
    override fun afterTextChanged(s: Editable?) {
        if (!args?.phone.equals(s?.toString())) {
            binding.changePhoneWorn.toVisible()
        } else binding.changePhoneWorn.toGone()
    }

    /*---------------------------Start Image Utils ----------------------------*/

    private fun resizeFile(file: File) {
        // Resizing runs on the IO scheduler and the result comes back on the main thread. A
        // failure is only logged, and `image` keeps its previous value.
        compositeDisposable.add(
            resizer.setSourceImage(file).resizedFileAsFlowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    image = it
                    // `image` is stored before the upload starts so the retry in
                    // uploadImageObserver sends this same file.
                    viewModel.updateImage(it!!)
                }, {
                    Timber.e(it)
                })
        )
    }
}
