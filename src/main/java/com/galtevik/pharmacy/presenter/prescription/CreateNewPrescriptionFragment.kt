/*
 * Drives a screen for ordering from a prescription. The user picks home delivery or branch pickup,
 * a date and time slot, an optional insurance, a payment option and prescription images, then
 * submits them through the checkout view model shared at activity scope. Observers registered in
 * onCreateInit feed view-model state back into the views, and most of them end in manageDelivery,
 * which redraws the address or branch card for whichever toggle button is checked. Images from the
 * gallery or camera are resized on the IO dispatcher and added to the prescription view on the
 * main thread. submitPrescription validates in a fixed order and stops at the first failure, and
 * orderObserver shows the result.
 */
package com.galtevik.pharmacy.presenter.prescription

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.common.callbacks.OnItemClicked
import com.galtevik.pharmacy.common.extention.askForOpenCamera
import com.galtevik.pharmacy.common.extention.askForReadFile
import com.galtevik.pharmacy.common.extention.mangeVisibility
import com.galtevik.pharmacy.common.extention.navigateSafe
import com.galtevik.pharmacy.common.extention.observe
import com.galtevik.pharmacy.common.extention.showErrorMessage
import com.galtevik.pharmacy.common.extention.toGone
import com.galtevik.pharmacy.common.extention.toVisible
import com.galtevik.pharmacy.common.utils.FileUtils
import com.galtevik.pharmacy.common.utils.common.DialogUtils
import com.galtevik.pharmacy.common.utils.formatToViewDateDefaults
import com.galtevik.pharmacy.common.utils.today
import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.databinding.DialogSuccessOrderCreationBinding
import com.galtevik.pharmacy.databinding.FragmentCreateNewPrescriptionBinding
import com.galtevik.pharmacy.domain.model.Company
import com.galtevik.pharmacy.domain.model.CompanyType
import com.galtevik.pharmacy.domain.model.DeliveryTimes
import com.galtevik.pharmacy.domain.model.Order
import com.galtevik.pharmacy.domain.model.PaymentType
import com.galtevik.pharmacy.domain.model.PrescriptionType
import com.galtevik.pharmacy.network.CommonStatus
import com.galtevik.pharmacy.network.IViewState
import com.galtevik.pharmacy.network.Resource
import com.galtevik.pharmacy.presenter.MainActivity
import com.galtevik.pharmacy.presenter.address.activity.CreateAddressActivity
import com.galtevik.pharmacy.presenter.address.domain.model.Address
import com.galtevik.pharmacy.presenter.checkout.CheckoutViewModel
import com.galtevik.pharmacy.presenter.checkout.bottomsheet.SelectAddressFragment
import com.galtevik.pharmacy.presenter.checkout.bottomsheet.SelectBrunchesFragment
import com.galtevik.pharmacy.presenter.checkout.bottomsheet.SelectTimesFragment
import com.galtevik.pharmacy.presenter.insurance.domain.model.Insurance
import com.galtevik.pharmacy.presenter.prescription.dialog.DialogMyInsuranceFragment
import com.galtevik.pharmacy.presenter.prescription.dialog.SelectInsuranceActions
import com.galtevik.pharmacy.presenter.prescription.dialog.SelectInsuranceViewModel
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.github.florent37.singledateandtimepicker.dialog.SingleDateAndTimePickerDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import dagger.hilt.android.AndroidEntryPoint
import me.echodev.resizer.Resizer
import java.io.File
import java.io.IOException
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * The fragment is itself the toggle-group, click, date-picker and item-click listener, so every
 * listener attached in setListener points back here and onClick tells views apart by id.
 */
@AndroidEntryPoint
class CreateNewPrescriptionFragment :
    Hilt_CreateNewPrescriptionFragment<FragmentCreateNewPrescriptionBinding, CheckoutViewModel>(),
    MaterialButtonToggleGroup.OnButtonCheckedListener, View.OnClickListener,
    SingleDateAndTimePickerDialog.Listener, OnItemClicked {

    /**
     * Supplies the prescription document limits, the store type and the payment-option flags read
     * throughout this fragment.
     */
    @Inject
    lateinit var company: Company

    /**
     * One shared instance: resizeFile sets its source image once per file, in turn, inside a
     * single coroutine.
     */
    @Inject
    lateinit var resizer: Resizer
    /**
     * Absolute path of the temp file created in openCamera. cameraLauncher reads it after the
     * camera reports success; it stays null until the first camera launch.
     */
    private var currentPhotoPath: String? = null

    /**
     * Launched by completeAddressData. Only RESULT_OK refetches the addresses, which lets
     * userAddressObserver select and redraw again; a cancelled edit changes nothing.
     */
    private val addressEditLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Reloads the addresses so the edited one is shown.
                initViewModel.getUserAddress()
            }
        }

    /**
     * Built on first tap and reused. minDateRange(Date()) blocks past days, only the day, month
     * and year wheels are shown, and picks are delivered to onDateSelected.
     */
    private val datePicker: SingleDateAndTimePickerDialog by lazy {
        SingleDateAndTimePickerDialog.Builder(requireActivity())
            .bottomSheet()
            .curved()
            .minDateRange(Date())
            .displayMinutes(false)
            .displayHours(false)
            .displayDays(false)
            .displayMonth(true)
            .displayYears(true)
            .displayDaysOfMonth(true)
            .listener(this@CreateNewPrescriptionFragment)
            .build()
    }

    /**
     * The bottom sheets and the insurance dialog are single lazy instances reused on every tap,
     * which is why onClick checks isVisible or isAdded before showing them again.
     */
    private val deliveryTimesDialog: SelectTimesFragment by lazy { SelectTimesFragment() }
    private val addressDialog: SelectAddressFragment by lazy { SelectAddressFragment() }
    private val brunchDialog: SelectBrunchesFragment by lazy { SelectBrunchesFragment() }
    private val insuranceDialog: DialogMyInsuranceFragment by lazy { DialogMyInsuranceFragment() }
    /**
     * Activity scope gives any fragment of the same activity that asks for
     * SelectInsuranceViewModel this same instance and the same selected insurance.
     */
    private val insuranceViewModel: SelectInsuranceViewModel by activityViewModels()

    /**
     * GetMultipleContents returns an empty list when the picker is cancelled, so nothing happens
     * then. Each URI is copied through FileUtils.getCashedFile, and null results are dropped
     * before resizing.
     */
    private val fileLauncher = registerForActivityResult(ActivityResultContracts.GetMultipleContents()) {
        if (it.isNotEmpty()) {
            val files = it.map { file -> FileUtils.getCashedFile(file, requireActivity()) }
            resizeFile(files.filterNotNull())
        }
    }

    /**
     * TakePicture writes into the URI passed at launch and returns true only on success. Only then
     * is the saved path wrapped in a File and resized.
     */
    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) {
        if (it) {
            currentPhotoPath?.let { file -> resizeFile(listOf(File(file))) }
        }
    }

    /**
     * Observers are registered first. The holder is then seeded, data is loaded, any insurance
     * passed in the intent is restored, and each payment button is shown only when its flag in
     * paymentOptionInsurance is true. A null options object hides all three buttons.
     */
    override fun onCreateInit() {
        observe(insuranceViewModel.actionObserver, ::insuranceActionObserver)

        initViewModel.apply {
            observe(orderSubmitLiveData, ::orderObserver)
            observe(userAddressesLiveData, ::userAddressObserver)
            observe(deliveryTimesLiveData, ::deliveryTimesObserver)
            // Address and branch changes share one observer because manageDelivery reads whichever
            // selection fits the checked mode.
            observe(selectedAddress, ::addressOrBrunchObserver)
            observe(selectBrunch, ::addressOrBrunchObserver)
            observe(selectedDeliveryTimes, ::updateSelectTimesView)
        }

        // With maxPrescriptionDoc null the holder is set up with 1.
        binding.prescriptionView.setHolder(company.maxPrescriptionDoc ?: 1)
        loadData()
        selectLastCreatedInsurance()
        binding.btnInsurance.mangeVisibility(resources.getBoolean(R.bool.has_insurance))

        binding.cashOnDeliveryBtn.mangeVisibility(company.paymentOptionInsurance?.cashOnDelivery ?: false)
        binding.visaOnDeliveryBtn.mangeVisibility(company.paymentOptionInsurance?.visaOnDelivery ?: false)
        binding.visaOnlineBtn.mangeVisibility(company.paymentOptionInsurance?.visaOnline ?: false)
    }

    /**
     * getInt returns 0 for a missing key, so a selection is made only when both extras are present
     * and non-zero. This also serves as the retry for ErrorSelectCreatedInsurance.
     */
    private fun selectLastCreatedInsurance() {
        activity?.intent?.extras?.let {
            val jobId = it.getInt("INSURANCE_COMPANY")
            val insuranceTypeId = it.getInt("INSURANCE_TYPE")
            if (jobId != 0 && insuranceTypeId != 0) {
                insuranceViewModel.selectInsurance(jobId, insuranceTypeId)
            }
        }
    }

    /**
     * Keeps a date already held by the shared view model, for example after the view is rebuilt,
     * and defaults to now only when none is set. It then shows the date and requests the addresses
     * and the delivery times.
     */
    private fun loadData() {
        initViewModel.apply {
            if (selectionDate == null) {
                selectionDate = Date()
            }
            binding.addressTimesLayout.dateSelectionBtn.text = selectionDate?.formatToViewDateDefaults()
            getUserAddress()
            getDeliveryTimes()
        }
    }

    /**
     * Copies the address into the card fields. For MULTI_STORE companies, an address whose name
     * and phone are both blank reuses addAddressBtn as a "complete address data" button with a pen
     * icon. A null address changes nothing.
     */
    private fun setAddressDetails(selectedAddress: Address?) {
        selectedAddress?.apply {
            binding.addressTimesLayout.apply {
                brunchName.text = name
                brunchPhone.text = phone
                brunchDetails.text = address
            }

            if (company.companyType == CompanyType.MULTI_STORE) {
                if (name.isNullOrBlank() && phone.isNullOrBlank()) {
                    (binding.addressTimesLayout.addAddressBtn as MaterialButton).apply {
                        toVisible()
                        text = getString(R.string.complete_address_data)
                        setIconResource(R.drawable.ic_pen)
                    }
                }

            }

        }
    }

    /**
     * Redraws the card from the checked button: delivery reads selectedAddress and pickup reads
     * selectBrunch. A null selection shows the "select" label and hides the details. When no
     * button is checked, neither branch matches and the views are left as they are.
     */
    private fun manageDelivery() {
        when (binding.addressTimesLayout.materialButtonToggleGroup.checkedButtonId) {
            binding.addressTimesLayout.deliveryBtn.id -> {
                binding.addressTimesLayout.selectionIcon.setImageResource(R.drawable.ic_fill_location_pin)
                binding.addressTimesLayout.deliveryTitle.text = getString(R.string.shipping_address)
                val selectedAddress = initViewModel.selectedAddress.value
                if (selectedAddress == null) {
                    binding.addressTimesLayout.changeBtn.text = getString(R.string.select)
                    // INVISIBLE rather than GONE keeps the space the card takes, so the layout
                    // does not jump when an address is chosen.
                    binding.addressTimesLayout.brunchDetailsGroup.visibility = View.INVISIBLE
                    (binding.addressTimesLayout.addAddressBtn as MaterialButton).apply {
                        toVisible()
                        text = getString(R.string.you_need_to_add_address)
                        setIconResource(R.drawable.ic_add_new)
                    }

                } else {
                    binding.addressTimesLayout.changeBtn.text = getString(R.string.change)
                    binding.addressTimesLayout.brunchDetailsGroup.toVisible()
                    // Hidden before setAddressDetails runs, so the button shows again only when
                    // that method finds an incomplete multi-store address.
                    binding.addressTimesLayout.addAddressBtn.toGone()
                    setAddressDetails(selectedAddress)
                }
            }

            binding.addressTimesLayout.pickupBtn.id -> {
                binding.addressTimesLayout.deliveryTitle.text = getString(R.string.pickup_branch)
                binding.addressTimesLayout.selectionIcon.setImageResource(R.drawable.ic_pharmacy_icon_1)
                val selectBrunch = initViewModel.selectBrunch.value
                if (selectBrunch == null) {
                    binding.addressTimesLayout.changeBtn.text = getString(R.string.select)
                    binding.addressTimesLayout.brunchDetailsGroup.visibility = View.INVISIBLE
                    binding.addressTimesLayout.addAddressBtn.toGone()
                } else {
                    binding.addressTimesLayout.changeBtn.text = getString(R.string.change)
                    binding.addressTimesLayout.brunchDetailsGroup.visibility = View.VISIBLE
                    binding.addressTimesLayout.addAddressBtn.toGone()
                    binding.addressTimesLayout.apply {
                        brunchName.text = selectBrunch.name
                        brunchPhone.text = selectBrunch.phone
                        brunchDetails.text = selectBrunch.address
                    }
                }
            }
        }
    }


    /**
     * Toggles the spinner. On success the error text shows only for an empty list, and null data
     * leaves it unchanged. On error a dialog offers a retry through getDeliveryTimes, and its
     * other action does nothing.
     */
    private fun deliveryTimesObserver(it: IViewState<ResponseWrapper<List<DeliveryTimes>>>?) {
        when (it?.whichState()) {
            CommonStatus.LOADING -> {
                binding.addressTimesLayout.timesProgress.visibility = View.VISIBLE
            }
            CommonStatus.SUCCESS -> {
                binding.addressTimesLayout.timesProgress.visibility = View.GONE
                it.fetchData()?.data?.also { data ->
                    if (data.isEmpty()) {
                        binding.addressTimesLayout.timesError.visibility = View.VISIBLE
                    } else {
                        binding.addressTimesLayout.timesError.visibility = View.GONE
                    }
                }
            }
            CommonStatus.ERROR -> {
                binding.addressTimesLayout.timesProgress.visibility = View.GONE
                showDialogError(it.fetchError(),
                    { initViewModel.getDeliveryTimes() },
                    {}
                )
            }
        }
    }

    /**
     * On success the view model first chooses a selected address, then an empty or null list
     * reveals the add button, and manageDelivery redraws. A null resource and any other subtype
     * fall through to the empty else.
     */
    private fun userAddressObserver(it: Resource<ResponseWrapper<List<Address>>>?) {
        when (it) {
            is Resource.Loading -> binding.addressTimesLayout.addressProgress.visibility = View.VISIBLE
            is Resource.Success -> {
                binding.addressTimesLayout.addressProgress.visibility = View.GONE
                initViewModel.selectAddress()
                val data = it.data?.data
                if (data.isNullOrEmpty()) {
                    binding.addressTimesLayout.addAddressBtn.visibility = View.VISIBLE
                    binding.addressTimesLayout.brunchDetailsGroup.visibility = View.INVISIBLE
                }
                manageDelivery()
            }
            is Resource.Error -> {
                binding.addressTimesLayout.addressProgress.visibility = View.GONE
                showDialogError(it.exception,
                    { initViewModel.getUserAddress() },
                    {}
                )
            }
            else -> {}
        }
    }

    /**
     * The emitted value is ignored; manageDelivery reads the current state itself.
     */
    private fun addressOrBrunchObserver(item: Any?) {
        manageDelivery()
    }

    /**
     * Fires on both check and uncheck. manageDelivery reads the current checkedButtonId, so the
     * redraw matches whatever is checked now.
     */
    override fun onButtonChecked(group: MaterialButtonToggleGroup?, checkedId: Int, isChecked: Boolean) {
        manageDelivery()
    }

    /**
     * Opens the branch sheet for pickup or the address sheet for delivery on the activity's
     * fragment manager. Without an activity, or with no mode checked, nothing opens.
     */
    private fun onChangeBrunchOrAddress() {
        when (binding.addressTimesLayout.materialButtonToggleGroup.checkedButtonId) {
            binding.addressTimesLayout.pickupBtn.id -> activity?.supportFragmentManager?.let {
                brunchDialog.show(
                    it,
                    brunchDialog.tag
                )
            }
            binding.addressTimesLayout.deliveryBtn.id -> activity?.supportFragmentManager?.let {
                addressDialog.show(
                    it,
                    addressDialog.tag
                )
            }
        }
    }

    /**
     * A null date is ignored. A date is accepted only when after the value returned by
     * today(Date()). Accepted dates are stored in the shared view model and shown, and the times
     * are requested again for that date. Rejected dates keep the earlier selection and label.
     */
    override fun onDateSelected(date: Date?) {
        if (date != null) {
            val today = today(Date())!!
            if (date.after(today)) {
                initViewModel.apply {
                    selectionDate = date
                    binding.addressTimesLayout.dateSelectionBtn.text = selectionDate?.formatToViewDateDefaults()
                    getDeliveryTimes()
                }
            }
        }
    }

    /**
     * A null selection restores the "select time" label. Otherwise times_range is filled with an
     * empty first argument, then from and to.
     */
    private fun updateSelectTimesView(selectedTimes: DeliveryTimes?) {
        if (selectedTimes == null) {
            binding.addressTimesLayout.timeSelectionBtn.text = getString(R.string.select_time)
        } else {
            binding.addressTimesLayout.timeSelectionBtn.text =
                getString(R.string.times_range, "", selectedTimes.from, selectedTimes.to)
        }
    }

    /**
     * Paired with removeListener, which clears each listener set here.
     */
    override fun setListener() {
        binding.prescriptionView.setListener(this)
        binding.addressTimesLayout.materialButtonToggleGroup.addOnButtonCheckedListener(this)
        binding.addressTimesLayout.changeBtn.setOnClickListener(this)
        binding.addressTimesLayout.dateSelectionBtn.setOnClickListener(this)
        binding.addressTimesLayout.timeSelectionBtn.setOnClickListener(this)
        binding.addressTimesLayout.addAddressBtn.setOnClickListener(this)
        binding.mainHeader.mainHeaderView.backBtn.setOnClickListener(this)
        binding.confirmBtn.setOnClickListener(this)

        // Animates the newly checked payment button. Any id other than the two on-delivery
        // buttons, including -1 when the group is cleared, animates visaOnlineBtn.
        binding.paymentGroup.setOnCheckedChangeListener { _, checkedId ->
            val viewToAnimate = when (checkedId) {
                binding.cashOnDeliveryBtn.id -> binding.cashOnDeliveryBtn
                binding.visaOnDeliveryBtn.id -> binding.visaOnDeliveryBtn
                else -> binding.visaOnlineBtn
            }
            // FlipInX for 700 ms, played once with no repeats.
            YoYo.with(Techniques.FlipInX).duration(700).repeat(0).playOn(viewToAnimate)
        }

        // Only animates; the checked state of callCheckItem is read at submit time.
        binding.callCheckItem.setOnClickListener {
            YoYo.with(Techniques.FlipInX).duration(700).repeat(0).playOn(binding.callCheckItem)
        }

        binding.btnInsurance.setOnClickListener(this)
        binding.btnInsurance.customView.btnClear.setOnClickListener(this)
    }

    override fun removeListener() {
        binding.prescriptionView.removeListener()
        binding.mainHeader.mainHeaderView.backBtn.setOnClickListener(null)
        binding.addressTimesLayout.materialButtonToggleGroup.removeOnButtonCheckedListener(this)
        binding.addressTimesLayout.changeBtn.setOnClickListener(null)
        binding.addressTimesLayout.dateSelectionBtn.setOnClickListener(null)
        binding.addressTimesLayout.timeSelectionBtn.setOnClickListener(null)
        binding.addressTimesLayout.addAddressBtn.setOnClickListener(null)
        binding.confirmBtn.setOnClickListener(null)
        binding.paymentGroup.setOnCheckedChangeListener(null)
        binding.callCheckItem.setOnClickListener(null)
        binding.btnInsurance.setOnClickListener(null)
        binding.btnInsurance.customView.btnClear.setOnClickListener(null)
    }

    /**
     * The read-file permission helper runs the callback, which opens the picker limited to image
     * MIME types.
     */
    private fun readFileFromStorage() {
        requireActivity().askForReadFile {
            fileLauncher.launch("image/*")
        }
    }

    /**
     * Creates an empty .jpg in the app's filesDir, named by the current time in milliseconds. It
     * is shared with the camera through FileProvider under the authority "<packageName>.provider",
     * which must match a provider declared in the manifest. The path is stored before launch so
     * cameraLauncher can find it. An IOException is logged and the camera is not opened.
     */
    private fun openCamera() {
        activity?.askForOpenCamera {
            try {
                val photoFile: File? = File.createTempFile(Date().time.toString(), ".jpg", activity?.filesDir)
                photoFile?.also {
                    val photoURI: Uri = FileProvider.getUriForFile(requireActivity(), "${activity?.applicationContext?.packageName}.provider", it)
                    currentPhotoPath = it.absolutePath
                    cameraLauncher.launch(photoURI)
                }
            } catch (ex: IOException) {
                Timber.e(ex)
            }
        }
    }

    /**
     * Back pops the navigation stack; popBackStack returns false when there is nothing to pop, and
     * then the activity is finished.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            binding.mainHeader.mainHeaderView.backBtn.id -> if (!findNavController().popBackStack()) {
                activity?.finish()
            }
            binding.addressTimesLayout.dateSelectionBtn.id -> {
                // The same button opens and closes the picker.
                if (datePicker.isDisplaying) {
                    datePicker.dismiss()
                } else {
                    datePicker.display()
                }
            }
            binding.addressTimesLayout.timeSelectionBtn.id -> {
                // The time sheet opens only when the view model reports available times; otherwise
                // the tap does nothing.
                if (initViewModel.hasAvailableTimes()) {
                    if (deliveryTimesDialog.isVisible) {
                        deliveryTimesDialog.dismiss()
                    } else {

                        activity?.supportFragmentManager?.let { deliveryTimesDialog.show(it, deliveryTimesDialog.tag) }
                    }
                }
            }
            binding.addressTimesLayout.changeBtn.id -> onChangeBrunchOrAddress()

            binding.addressTimesLayout.addAddressBtn.id -> {
                navigateSafe(CreateNewPrescriptionFragmentDirections.actionCheckoutFragmentToAddressActivity2())
            }

            binding.confirmBtn.id -> submitPrescription()

            // Reusing one DialogFragment: it is dismissed, its arguments are cleared and it is
            // removed when still added, before being shown again. Calling show on a fragment that
            // is already added throws IllegalStateException.
            binding.btnInsurance.id -> {
                if (insuranceDialog.isVisible) {
                    insuranceDialog.dismiss()
                }
                insuranceDialog.arguments = null
                if (insuranceDialog.isAdded) {
                    childFragmentManager.beginTransaction().remove(insuranceDialog).commit()
                }
                insuranceDialog.show(childFragmentManager, insuranceDialog.tag)
            }

            // The clear icon inside the insurance button hands the reset to the insurance view
            // model.
            binding.btnInsurance.customView.btnClear.id -> insuranceViewModel.reset()
        }
    }

    /**
     * Runs on the IO dispatcher in lifecycleScope, so it is cancelled when the fragment's
     * lifecycle is destroyed. Files are resized in order, and the whole list is appended in one
     * addFiles call on the main thread.
     */
    private fun resizeFile(files: List<File>) {
        lifecycleScope.launch(Dispatchers.IO) {
            val resizedFiles = files.map { file -> resizer.setSourceImage(file).resizedFile }
            withContext(Dispatchers.Main) {
                binding.prescriptionView.addFiles(resizedFiles)
            }
        }
    }

        /**
         * Passes the current address under "ADDRESS" to the edit screen; the result returns
         * through addressEditLauncher.
         */
        private fun completeAddressData() {
            val intent = Intent(requireActivity(), CreateAddressActivity::class.java).apply {
                putExtra("ADDRESS", initViewModel.selectedAddress.value)
            }
            addressEditLauncher.launch(intent)
        }

    /**
     * Checks run in order: address selected, then address complete, or branch selected; then time
     * slot, minimum images, maximum images and payment. Each failure returns early. Example with
     * min 1, max 3, no insurance and 4 files: the minimum check passes, and the maximum check
     * fails with "3". With insurance selected but selectFile null, requireImages is false and both
     * file checks are skipped.
     */
    private fun submitPrescription() {
        when (binding.addressTimesLayout.materialButtonToggleGroup.checkedButtonId) {
            binding.addressTimesLayout.deliveryBtn.id -> {
                if (!initViewModel.checkSelectAddress()) {
                    return moveToErrorPosition(binding.addressTimesLayout.deliveryBg, R.string.select_Address)
                }
                if (!initViewModel.checkAddressIsComplete()) {
                    // An incomplete address opens the editor instead of showing an error;
                    // submitting has to be tried again afterwards.
                    return completeAddressData()
                }
            }

            binding.addressTimesLayout.pickupBtn.id -> {
                if (!initViewModel.checkSelectBrunch()) {
                    return moveToErrorPosition(binding.addressTimesLayout.pickupBtn, R.string.pickup_branch)
                }
            }
        }

        // The time slot is required in both modes.
        if (!initViewModel.checkSelectTimes()) {
            return moveToErrorPosition(binding.addressTimesLayout.deliverTimeBg, R.string.select_time)
        }

        // Prescription files are only checked without insurance or when the insurance file asks for them
        val requireImages = insuranceViewModel.selectedInsurance == null ||
            insuranceViewModel.selectedInsurance?.selectFile?.uploadPrescriptionFile == true
        // A null minimum becomes 0, so the check never fails then.
        if (requireImages && binding.prescriptionView.files.size < (company.minPrescriptionDoc ?: 0)) {
            return moveToErrorPosition(binding.prescriptionView, R.string.add_prescription_error_message)
        }

        // A null maximum becomes 1. Example: 2 files with no insurance fails, and "1" is put into
        // the message.
        if (requireImages && binding.prescriptionView.files.size > (company.maxPrescriptionDoc ?: 1)) {
            return moveToErrorPosition(binding.prescriptionView, R.string.prescription_limit_error, (company.maxPrescriptionDoc ?: 1).toString())
        }

        // -1 is the value RadioGroup reports when no button is checked.
        if (binding.paymentGroup.checkedRadioButtonId == -1) {
            return moveToErrorPosition(binding.paymentGroup, R.string.select_payment_type)
        }
        Timber.v("condition :%s")

        // Arguments in order: the call-me flag, PERSONAL type, pickup-or-not, the note, the
        // payment code, the insurance file id (null without one), then the files.
        initViewModel.submitPrescription(
            binding.callCheckItem.isChecked,
            PrescriptionType.PERSONAL,
            binding.addressTimesLayout.materialButtonToggleGroup.checkedButtonId == binding.addressTimesLayout.pickupBtn.id,
            binding.noteInput.text.toString(),
            when (binding.paymentGroup.checkedRadioButtonId) {
                // Maps each checked button to its PaymentType value. Any other id, which at this
                // point can only be visaOnlineBtn, is sent as ONLINE_PAYMENT.
                binding.visaOnDeliveryBtn.id -> PaymentType.VISA_ON_DELIVERY.value
                binding.cashOnDeliveryBtn.id -> PaymentType.CASH_ON_DELIVERY.value
                else -> PaymentType.ONLINE_PAYMENT.value
            },
            insuranceViewModel.selectedInsurance?.selectFile?.id,
            insuranceViewModel.selectedInsurance?.selectFile?.let {
                // An insurance file that does not ask for prescription uploads sends an empty
                // list. With no insurance file the let is skipped, and every file in the view is
                // sent.
                if (it.uploadPrescriptionFile) binding.prescriptionView.files else arrayListOf()
            } ?: binding.prescriptionView.files
        )
    }

    /**
     * Every non-null state is passed to loading first. On success a dialog shows the returned
     * order id. Both of its actions restart MainActivity in a fresh task, and the first adds
     * "dest" so it opens the orders screen. On error the retry calls submitPrescription again,
     * which runs all the checks again.
     */
    private fun orderObserver(it: IViewState<ResponseWrapper<Order>>?) {
        it?.whichState()?.also { loading(it) }
        when (it?.whichState()) {
            CommonStatus.SUCCESS -> {
                DialogUtils.showSuccessOrderCreation(
                    requireContext(),
                    DialogSuccessOrderCreationBinding.inflate(LayoutInflater.from(requireContext())),
                    getString(R.string.order_success),
                    getString(R.string.order_success_body, it.fetchData()?.data?.id.toString()),
                    {
                        val intent = Intent(requireContext(), MainActivity::class.java)
                        // FLAG_ACTIVITY_CLEAR_TASK only takes effect together with
                        // FLAG_ACTIVITY_NEW_TASK; together they drop the current back stack.
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        intent.putExtra("dest", R.id.my_order_dest)
                        activity?.finish()
                        startActivity(intent)
                    },
                    {
                        val intent = Intent(requireContext(), MainActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        activity?.finish()
                        startActivity(intent)
                    })
            }

            CommonStatus.ERROR -> {
                showDialogError(it.fetchError(), { submitPrescription() }, {})
            }
        }
    }

    /**
     * SelectItem only updates the button's label, while SelectCreateInsurance and
     * SelectInsuranceFile also change whether the prescription view is visible. A failed restore
     * offers a cancelable retry through selectLastCreatedInsurance. Null and any other action are
     * ignored.
     */
    private fun insuranceActionObserver(it: SelectInsuranceActions?) {
        when (it) {
            is SelectInsuranceActions.SelectCreateInsurance -> {
                binding.btnInsurance.setInsurance(it.insurance)
                updateViewBasedOnInsurance()
            }

            is SelectInsuranceActions.SelectInsuranceFile -> {
                if (insuranceDialog.isVisible) {
                    insuranceDialog.dismiss()
                }
                updateViewBasedOnInsurance()
            }

            is SelectInsuranceActions.SelectItem -> binding.btnInsurance.setInsurance(it.insurance)


            is SelectInsuranceActions.ErrorSelectCreatedInsurance -> {
                showCancelableDialogError(it.e, { selectLastCreatedInsurance() }, {})
            }

            is SelectInsuranceActions.Reset -> {
                updateViewBasedOnInsurance()
                if (insuranceDialog.isVisible) {
                    insuranceDialog.dismiss()
                }
            }

            else -> {}
        }
    }

    /**
     * The default argument is read at each call, so callers with no argument get the current
     * selection. Without a selected file the button is reset and images are shown. With a file,
     * images show only when it asks for uploads, the same rule submitPrescription uses for
     * requireImages.
     */
    private fun updateViewBasedOnInsurance(insurance: Insurance? = insuranceViewModel.selectedInsurance) {
        if (insurance?.selectFile == null) {
            binding.btnInsurance.rest()
            binding.prescriptionView.toVisible()
        } else {
            binding.prescriptionView.mangeVisibility(insurance.selectFile?.uploadPrescriptionFile ?: false)
        }
    }

    /**
     * Item clicks from the prescription view. The picker dialog opens while the file count is at
     * most the maximum, which is 1 when null, so it opens at 0 or 1 files. Above the maximum the
     * view shows the limit error instead.
     */
    override fun <T> onClick(item: T) {
        if (binding.prescriptionView.files.size <= (company.maxPrescriptionDoc ?: 1)) {
            DialogUtils.showFilePickerDialog(requireActivity(), { readFileFromStorage() }, { openCamera() })
        } else {
            binding.prescriptionView.showErrorMessage(getString(R.string.prescription_limit_error, (company.maxPrescriptionDoc ?: 1).toString()))
        }
    }

    override fun getViewBinding(): FragmentCreateNewPrescriptionBinding {
        return FragmentCreateNewPrescriptionBinding.inflate(layoutInflater)
    }

    /**
     * Activity scope lets state such as selectionDate outlive this fragment's view and be shared
     * with any fragment of the activity that asks for CheckoutViewModel.
     */
    override fun initViewModel(): Lazy<CheckoutViewModel> = activityViewModels()

    /**
     * post waits until pending layout has run, so view.top holds its measured value, given in the
     * coordinates of the view's parent. The message resource is formatted with any extra
     * arguments.
     */
    private fun moveToErrorPosition(view: View, msg: Int, vararg data: Any) {
        binding.scrollContainer.post { binding.scrollContainer.scrollTo(0, view.top) }
        activity?.showErrorMessage(getString(msg, *data))
    }
}
