/*
 * Runs the checkout screen. It shows the cart items and lets the user choose between delivery to
 * an address and pickup from a Brunch. The user also picks a date and a time slot, applies a promo
 * code or loyalty points, and then goes on to payment with all collected values. The
 * CheckoutViewModel is scoped to the host activity, so the selected date, address, Brunch, time
 * and promo response outlive this fragment's view and are redrawn from there on re-entry.
 * onCreateInit starts the loads and registers LiveData observers. Those observers and the toggle
 * listener funnel into manageDelivery to redraw the address/Brunch card, onClick routes every
 * button, and submitCheckout validates in a fixed order before navigating.
 */
package com.galtevik.pharmacy.presenter.checkout

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.common.extention.hideKeypad
import com.galtevik.pharmacy.common.extention.mangeVisibility
import com.galtevik.pharmacy.common.extention.navigateSafe
import com.galtevik.pharmacy.common.extention.observe
import com.galtevik.pharmacy.common.extention.setViewText
import com.galtevik.pharmacy.common.extention.showErrorMessage
import com.galtevik.pharmacy.common.extention.showInfo
import com.galtevik.pharmacy.common.extention.toGone
import com.galtevik.pharmacy.common.extention.toVisible
import com.galtevik.pharmacy.common.logger.Logger
import com.galtevik.pharmacy.common.utils.MapUtils
import com.galtevik.pharmacy.common.utils.common.DialogUtils
import com.galtevik.pharmacy.common.utils.formatToViewDateDefaults
import com.galtevik.pharmacy.common.utils.today
import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.databinding.DialogPopupErrorBinding
import com.galtevik.pharmacy.databinding.FragmentCheckoutBinding
import com.galtevik.pharmacy.domain.model.Brunch
import com.galtevik.pharmacy.domain.model.Cart
import com.galtevik.pharmacy.domain.model.Company
import com.galtevik.pharmacy.domain.model.CompanyType
import com.galtevik.pharmacy.domain.model.DeliveryTimes
import com.galtevik.pharmacy.domain.model.PromoCode
import com.galtevik.pharmacy.domain.model.PromoDiscountType
import com.galtevik.pharmacy.domain.model.PromoType
import com.galtevik.pharmacy.network.CommonStatus
import com.galtevik.pharmacy.network.IViewState
import com.galtevik.pharmacy.network.Resource
import com.galtevik.pharmacy.presenter.MainActivity
import com.galtevik.pharmacy.presenter.address.activity.CreateAddressActivity
import com.galtevik.pharmacy.presenter.address.domain.model.Address
import com.galtevik.pharmacy.presenter.checkout.bottomsheet.SelectAddressFragment
import com.galtevik.pharmacy.presenter.checkout.bottomsheet.SelectBrunchesFragment
import com.galtevik.pharmacy.presenter.checkout.bottomsheet.SelectTimesFragment
import com.galtevik.pharmacy.presenter.checkout.list.CheckoutAdapter
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.github.florent37.singledateandtimepicker.dialog.SingleDateAndTimePickerDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * The fragment is its own toggle-group listener, click listener and date-picker listener, so one
 * instance receives every UI event and routes it through onClick, onButtonChecked or
 * onDateSelected.
 */
@AndroidEntryPoint
class CheckoutFragment :
    Hilt_CheckoutFragment<FragmentCheckoutBinding, CheckoutViewModel>(),
    MaterialButtonToggleGroup.OnButtonCheckedListener,
    View.OnClickListener, SingleDateAndTimePickerDialog.Listener {

    /**
     * Attached to itemsRec on each successful cart load; its itemCount is also passed to the
     * payment screen as the number of items.
     */
    @Inject
    lateinit var productAdapter: CheckoutAdapter

    /**
     * Appended to promo messages for amount-based discounts and for minimum order values.
     */
    @Inject
    lateinit var currency: String

    /**
     * Only its companyType is read here; MULTI_STORE turns on the incomplete-address prompt, the
     * editor path in addAddress and the store-change check after addresses reload.
     */
    @Inject
    lateinit var company: Company

    @Inject
    lateinit var logger: Logger

    /**
     * The three bottom sheets are created once on first use and reused, so isVisible and the tag
     * refer to the same instance each time they are shown or dismissed.
     */
    private val deliveryTimesDialog: SelectTimesFragment by lazy { SelectTimesFragment() }
    private val addressDialog: SelectAddressFragment by lazy { SelectAddressFragment() }
    private val brunchDialog: SelectBrunchesFragment by lazy { SelectBrunchesFragment() }
    /**
     * Because this is lazy, the Date() passed to minDateRange is taken at first display and stays
     * fixed for this fragment instance; only day of month, month and year wheels are shown.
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
            .listener(this)
            .build()
    }

    /**
     * Registered as a field initializer so the launcher exists before the fragment starts, as the
     * Activity Result API requires; on RESULT_OK the addresses are reloaded, and
     * userAddressObserver then reselects and revalidates the edited address.
     */
    private val addressEditLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                initViewModel.getUserAddress()
            }
        }

    /**
     * The date is set up before the loads so the date button already shows a value. Observers are
     * registered after the loads are requested; LiveData hands the latest value to an observer
     * when it becomes active, so a fast response is not lost.
     */
    override fun onCreateInit() {
        setupSelectedDate()
        loadData()
        initObserver()
        checkPromoCodeExist()
        manageDelivery()
        initViewModel.getLoyalityPointsSummary()
        logger.openCheckout()
    }

    /**
     * On re-entry the activity-scoped ViewModel may still hold a successful promo response; this
     * replays it into the voucher UI without sending a new request.
     */
    private fun checkPromoCodeExist() {
        initViewModel.promoCodeLiveData.value?.fetchData()?.data?.let {
            handleVoucherResponse(it)
        }
    }

    /**
     * Requests delivery times and the online cart; their results arrive through
     * deliveryTimesObserver and cartObserver.
     */
    private fun loadData() =
        initViewModel.apply {
            getDeliveryTimes()
            getOnlineCart()
        }

    /**
     * A date chosen earlier is kept when the fragment is recreated; only when none exists yet does
     * it default to now.
     */
    private fun setupSelectedDate(): CheckoutViewModel =
        initViewModel.apply {
            if (selectionDate == null)
                selectionDate = Date()

            binding.addressTimesLayout.dateSelectionBtn.text = selectionDate?.formatToViewDateDefaults()
        }


    /**
     * The hasActiveObservers guards skip registration when the shared LiveData already has an
     * active observer. Address and Brunch selections both go to addressOrBrunchObserver, which
     * only redraws the card.
     */
    private fun initObserver(): CheckoutViewModel =
        initViewModel.apply {
            observe(checkoutAction, ::orderActionObserver)
            if (!cartLiveData.hasActiveObservers())
                observe(cartLiveData, ::cartObserver)
            if (!userAddressesLiveData.hasActiveObservers())
                observe(userAddressesLiveData, ::userAddressObserver)
            if (!deliveryTimesLiveData.hasActiveObservers())
                observe(deliveryTimesLiveData, ::deliveryTimesObserver)
            if (!selectedAddress.hasActiveObservers())
                observe(selectedAddress, ::addressOrBrunchObserver)
            if (!selectBrunch.hasActiveObservers())
                observe(selectBrunch, ::addressOrBrunchObserver)
            if (!selectedDeliveryTimes.hasActiveObservers())
                observe(selectedDeliveryTimes, ::updateSelectTimesView)
            if (!promoCodeLiveData.hasActiveObservers())
                observe(promoCodeLiveData, ::promoCodeObserver)
        }

    /**
     * Redraws the address/Brunch card from whichever toggle button is checked plus the current
     * selection in the ViewModel; if neither button is checked, nothing changes.
     */
    private fun manageDelivery() {
        val checkedBtnId = binding.addressTimesLayout.materialButtonToggleGroup.checkedButtonId
        when (checkedBtnId) {
            // Delivery mode: with a selected address the card shows its details; without one, the
            // change button reads "select" or "create address" depending on whether the user has
            // any address, and the add button is shown.
            binding.addressTimesLayout.deliveryBtn.id -> {
                binding.addressTimesLayout.selectionIcon.setImageResource(R.drawable.ic_fill_location_pin)
                binding.addressTimesLayout.deliveryTitle.text = getString(R.string.shipping_address)
                initViewModel.apply {
                    selectedAddress.value?.let {
                        binding.addressTimesLayout.changeBtn.text =
                            getString(R.string.change)
                        binding.addressTimesLayout.brunchDetailsGroup.toVisible()
                        binding.addressTimesLayout.addAddressBtn.toGone()

                        it.setAddressDetails()
                    } ?: kotlin.run {
                        binding.addressTimesLayout.changeBtn.text =
                            if (isUserHasAddress())
                                getString(R.string.select)
                            else
                                getString(R.string.create_address)
                        binding.addressTimesLayout.brunchDetailsGroup.toGone()
                        (binding.addressTimesLayout.addAddressBtn as MaterialButton).apply {
                            toVisible()
                            text = getString(R.string.you_need_to_add_address)
                            setIconResource(R.drawable.ic_add_new)
                        }
                    }
                }
            }
            // Pickup mode: the add-address button is hidden in both branches because a Brunch is
            // chosen only from the Brunch sheet.
            binding.addressTimesLayout.pickupBtn.id -> {
                initViewModel.apply {
                    binding.addressTimesLayout.deliveryTitle.text =
                        getString(R.string.pickup_branch)
                    binding.addressTimesLayout.selectionIcon.setImageResource(R.drawable.ic_pharmacy_icon_1)
                    selectBrunch.value?.let {
                        binding.addressTimesLayout.changeBtn.text = getString(R.string.change)
                        binding.addressTimesLayout.brunchDetailsGroup.toVisible()
                        binding.addressTimesLayout.addAddressBtn.toGone()

                        it.setBrunchDetails()
                    } ?: kotlin.run {
                        binding.addressTimesLayout.changeBtn.text = getString(R.string.select)
                        binding.addressTimesLayout.brunchDetailsGroup.toGone()
                        binding.addressTimesLayout.addAddressBtn.toGone()

                        // A null list and an empty list both trigger a fetch, so while no Brunch
                        // is selected an empty result is requested again on every redraw in pickup
                        // mode.
                        if (brunchesLiveData.value?.fetchData()?.data.isNullOrEmpty())
                            getCompanyBrunches()
                    }
                }
            }
        }
    }

    /**
     * The details text falls back in order: the stored address, then a text resolved from latitude
     * and longitude by MapUtils.locationData, then the un_known string; the lookup here runs
     * synchronously in the caller.
     */
    private fun Brunch.setBrunchDetails() {
        binding.addressTimesLayout.brunchName.text = name
        binding.addressTimesLayout.brunchPhone.text = phone
        Timber.v("Brunch address: %s", address)
        binding.addressTimesLayout.brunchDetails.text =
            address
                ?: MapUtils.locationData(latitude, longitude, requireActivity())
                ?: getString(R.string.un_known)
    }

    /**
     * The details text prefers mapAddress over address. Only when both are null is the text
     * resolved from coordinates on a background thread.
     */
    private fun Address.setAddressDetails() {
        binding.addressTimesLayout.brunchName.text = name
        binding.addressTimesLayout.brunchPhone.text = phone
        if (mapAddress == null && address == null) {
            // resolve the address text from the coordinates off the main thread
            lifecycleScope.launch(Dispatchers.IO) {
                val location = MapUtils.locationData(latitude, longitude, requireActivity())
                // Views may only be touched on the main thread, so the result is switched back
                // before it is written; lifecycleScope cancels the job if the fragment is
                // destroyed first.
                withContext(Dispatchers.Main) {
                    binding.addressTimesLayout.brunchDetails.text =
                        location ?: getString(R.string.un_known)
                }
            }
        } else
            binding.addressTimesLayout.brunchDetails.text =
                mapAddress ?: address


        // Example: in a MULTI_STORE company, an address with a blank name and blank phone shows
        // the add button as "complete address data" with a pen icon; tapping it reaches
        // addAddress, which opens the editor because an address is selected.
        if (company.companyType == CompanyType.MULTI_STORE && name.isNullOrBlank() && phone.isNullOrBlank()) {
            val addAddressBtn = binding.addressTimesLayout.addAddressBtn as MaterialButton
            addAddressBtn.toVisible()
            addAddressBtn.text = getString(R.string.complete_address_data)
            addAddressBtn.setIconResource(R.drawable.ic_pen)
        }
    }

    /**
     * The arguments are ignored; manageDelivery reads checkedButtonId itself, so both the check
     * and the uncheck callbacks of a switch redraw the same final state.
     */
    override fun onButtonChecked(
        group: MaterialButtonToggleGroup?,
        checkedId: Int,
        isChecked: Boolean
    ) {
        manageDelivery()
    }

    override fun onClick(p0: View?) {
        // The keyboard is hidden on every click before the click is dispatched.
        p0?.hideKeypad()
        when (p0?.id) {
            binding.cancelBtn.id -> {
                activity?.onBackPressed()
            }
            binding.addressTimesLayout.dateSelectionBtn.id -> {
                showDatePicker()
            }
            binding.addressTimesLayout.timeSelectionBtn.id -> {
                selectDeliveryTime()
            }
            binding.addressTimesLayout.changeBtn.id -> {
                onChangeBrunchOrAddress()
            }
            binding.addressTimesLayout.addAddressBtn.id -> {
                addAddress()
            }
            binding.paymentBtn.id -> {
                submitCheckout()
            }
            // One button serves two purposes: while the code field is enabled it submits the code,
            // and once a code is accepted the field is disabled and the same button clears it.
            binding.promoCodeCheckBtn.id -> {
                if (binding.promoCodeTv.isEnabled)
                    initViewModel.submitPromoCode(binding.promoCodeTv.text.toString())
                else
                    rebasePromoButton()
            }
            // A click here only plays the flip animation; the checked state is handled by the
            // checked-change listener set in setListener.
            binding.btnUseLoyality.id -> {
                YoYo.with(Techniques.FlipInX)
                    .duration(700)
                    .repeat(0)
                    .playOn(p0)
            }
        }
    }

    /**
     * In a MULTI_STORE company with an address already selected, the selected address is opened
     * for editing. Otherwise, for example in a single-store company, the user is sent to the
     * address activity to add one.
     */
    private fun addAddress() {
        val show =
            company.companyType == CompanyType.MULTI_STORE && initViewModel.selectedAddress.value != null
        if (show)
            completeAddressData()
        else
            navigateSafe(
                CheckoutFragmentDirections.actionCheckoutFragmentToAddressActivity2()
            )
    }

    private fun showDatePicker() {
        // Each press toggles the picker: it dismisses it if it is showing, otherwise displays it.
        if (datePicker.isDisplaying)
            datePicker.dismiss()
        else
            datePicker.display()
    }

    private fun selectDeliveryTime() {
        // Nothing happens when the ViewModel reports no available slots; the `?: return` exits
        // silently when there is no host activity.
        if (initViewModel.hasAvailableTimes()) {
            if (deliveryTimesDialog.isVisible)
                deliveryTimesDialog.dismiss()
            else
                deliveryTimesDialog.show(
                    activity?.supportFragmentManager ?: return,
                    deliveryTimesDialog.tag
                )
        }
    }

    /**
     * Pickup always opens the Brunch sheet. Delivery opens the address sheet only when the user
     * has an address, and otherwise falls back to addAddress.
     */
    private fun onChangeBrunchOrAddress() {
        val checkedBtnId = binding.addressTimesLayout.materialButtonToggleGroup.checkedButtonId
        when (checkedBtnId) {
            binding.addressTimesLayout.pickupBtn.id -> {
                brunchDialog.show(
                    activity?.supportFragmentManager ?: return,
                    brunchDialog.tag
                )
            }
            binding.addressTimesLayout.deliveryBtn.id -> {
                if (initViewModel.isUserHasAddress())
                    addressDialog.show(
                        activity?.supportFragmentManager ?: return,
                        addressDialog.tag
                    )
                else
                    addAddress()
            }
        }
    }

    /**
     * Empty text disables and dims the check button and shows promo_code_error in red. Any other
     * text, or a null Editable, enables it and clears the status text, so clearing the field as
     * rebasePromoButton does also shows the error message.
     */
    private fun checkPromoCodeText(it: Editable?) {
        if (it != null && it.isEmpty()) {
            binding.promoCodeCheckBtn.apply {
                isEnabled = false
                alpha = 0.7f
            }
            showVoucherMessage(getString(R.string.promo_code_error))
        } else {
            binding.promoCodeCheckBtn.apply {
                isEnabled = true
                alpha = 1f
            }
            binding.voucherStatusMessage.text = ""
        }
    }

    /**
     * Every clickable view shares this fragment as its listener, and onClick tells them apart by
     * view id.
     */
    override fun setListener() {
        binding.addressTimesLayout.materialButtonToggleGroup.addOnButtonCheckedListener(this)
        binding.addressTimesLayout.changeBtn.setOnClickListener(this)
        binding.addressTimesLayout.dateSelectionBtn.setOnClickListener(this)
        binding.addressTimesLayout.timeSelectionBtn.setOnClickListener(this)
        binding.addressTimesLayout.addAddressBtn.setOnClickListener(this)
        binding.promoCodeCheckBtn.setOnClickListener(this)
        binding.cancelBtn.setOnClickListener(this)
        binding.paymentBtn.setOnClickListener(this)
        binding.btnUseLoyality.setOnClickListener(this)

        // Only afterTextChanged does work: it re-evaluates the check button on every edit.
        binding.promoCodeTv.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                checkPromoCodeText(s)
            }

        })

        // Checking loyalty hides the voucher group, shows the loyalty note and resets any applied
        // code. That re-enables the code field, so submitCheckout then passes a null promocode.
        binding.btnUseLoyality.setOnCheckedChangeListener { button, isChecked ->
            binding.voucherGroup.mangeVisibility(!isChecked)
            binding.tvLoyaltyNote.mangeVisibility(isChecked)
            if (isChecked) rebasePromoButton()
        }
    }

    /**
     * Clears the toggle listener and the click listeners that setListener installed.
     */
    override fun removeListener() {
        binding.addressTimesLayout.materialButtonToggleGroup.removeOnButtonCheckedListener(this)
        binding.addressTimesLayout.changeBtn.setOnClickListener(null)
        binding.addressTimesLayout.dateSelectionBtn.setOnClickListener(null)
        binding.addressTimesLayout.timeSelectionBtn.setOnClickListener(null)
        binding.promoCodeCheckBtn.setOnClickListener(null)
        binding.cancelBtn.setOnClickListener(null)
        binding.btnUseLoyality.setOnClickListener(null)
        binding.addressTimesLayout.addAddressBtn.setOnClickListener(null)
        binding.paymentBtn.setOnClickListener(null)
    }

    override fun onResume() {
        super.onResume()
        // Addresses are reloaded on each resume so one created in another activity appears; the
        // result flows through userAddressObserver, which reselects, validates and redraws.
        initViewModel.getUserAddress()
    }

    override fun onDateSelected(date: Date?) {
        // Only a non-null date after the value today(Date()) returns is accepted; otherwise the
        // previous date and its time slots stay as they are. An accepted date is stored, shown,
        // and triggers a reload of delivery times for it.
        if (date != null && date.after(today(Date()))) {
            initViewModel.apply {
                selectionDate = date
                binding.addressTimesLayout.dateSelectionBtn.text =
                    selectionDate?.formatToViewDateDefaults()

                getDeliveryTimes()
            }
        }
    }

    /**
     * A null slot restores the "select time" placeholder. Otherwise times_range is filled with an
     * empty first argument and then the slot's from and to.
     */
    internal fun updateSelectTimesView(deliveryTimes: DeliveryTimes?) {
        if (deliveryTimes == null)
            binding.addressTimesLayout.timeSelectionBtn.text = getString(R.string.select_time)
        else
            binding.addressTimesLayout.timeSelectionBtn.text =
                getString(
                    R.string.times_range,
                    "",
                    deliveryTimes.from,
                    deliveryTimes.to
                )
    }

    /**
     * Checks run in a fixed order and the first failure stops the checkout. Delivery needs a
     * selected address and then a complete one; pickup needs a selected Brunch; both then need a
     * time slot. Each failure scrolls to the section and shows a message.
     */
    private fun submitCheckout() {
        val checkedBtnId = binding.addressTimesLayout.materialButtonToggleGroup.checkedButtonId
        when (checkedBtnId) {
            binding.addressTimesLayout.deliveryBtn.id -> {
                if (!initViewModel.checkSelectAddress()) {
                    // The scroll is posted to the view's message queue so it runs after the
                    // current layout work, when top offsets are settled.
                    binding.scrollContainer.post {
                        binding.scrollContainer.scrollTo(
                            0,
                            binding.addressTimesLayout.deliveryBg.top
                        )
                    }
                    activity?.showErrorMessage(getString(R.string.select_Address))
                    return
                }
                // An incomplete address opens the editor instead of showing an error; the edited
                // address returns through addressEditLauncher.
                if (!initViewModel.checkAddressIsComplete()) {
                    completeAddressData()
                    return
                }
            }
            binding.addressTimesLayout.pickupBtn.id -> {
                if (!initViewModel.checkSelectBrunch()) {
                    binding.scrollContainer.post {
                        binding.scrollContainer.scrollTo(
                            0,
                            binding.addressTimesLayout.pickupBtn.top
                        )
                    }
                    activity?.showErrorMessage(getString(R.string.pickup_branch))
                    return
                }
            }
        }
        if (!initViewModel.checkSelectTimes()) {
            binding.scrollContainer.post {
                binding.scrollContainer.scrollTo(
                    0,
                    binding.addressTimesLayout.deliverTimeBg.top
                )
            }
            activity?.showErrorMessage(getString(R.string.select_time))
            return
        }
        // Recomputed from the toggle group; if neither button is checked, both validation branches
        // above are skipped and isPickup is false.
        val isPickup =
            binding.addressTimesLayout.materialButtonToggleGroup.checkedButtonId == binding.addressTimesLayout.pickupBtn.id
        // The promo code is passed only while the code field is disabled, which is the state
        // changePromoButtonToClear sets for an accepted code. deliveryDate is in epoch
        // milliseconds, or 0 without a date, and the loyalty-related values depend on whether
        // btnUseLoyality is checked.
        navigateSafe(
            CheckoutFragmentDirections.actionCheckoutFragmentToPaymentFragment(
                isPickup,
                productAdapter.itemCount,
                deliveryTime = initViewModel.selectedDeliveryTimes.value,
                deliveryDate = initViewModel.selectionDate?.time ?: 0L,
                subtotal = (initViewModel.getCartTotal()),
                selectedAddress = initViewModel.selectedAddress.value,
                selectedBrunch = initViewModel.selectBrunch.value,
                promocode = if (!binding.promoCodeTv.isEnabled) initViewModel.promoCodeLiveData.value?.fetchData()?.data else null,
                shippingFees = initViewModel.getShippingFees(isPickup),
                points = initViewModel.points(binding.btnUseLoyality.isChecked),
                cashPoints = initViewModel.pointsCash(binding.btnUseLoyality.isChecked),
                subtotalWithoutOffers = initViewModel.cartLiveData.value?.fetchData()?.data?.cartTotalWithoutOffer?.toFloat()
                    ?: 0f,
                gainedPoint = initViewModel.gainedPoint(binding.btnUseLoyality.isChecked).toInt(),
                gainedPointCash = initViewModel.pointConvertToCash(
                    initViewModel.gainedPoint(binding.btnUseLoyality.isChecked).toInt()
                )
            )
        )
    }

    /**
     * Opens CreateAddressActivity for the selected address; this is reached from addAddress and
     * from submitCheckout when the address is incomplete.
     */
    private fun completeAddressData() {
        val intent = Intent(requireActivity(), CreateAddressActivity::class.java)
        // The current selection is passed under "address" (CreateAddressFragment's argument) for
        // editing; the result comes back through addressEditLauncher.
        intent.putExtra("address", initViewModel.selectedAddress.value)
        addressEditLauncher.launch(intent)
    }

    /**
     * On success, the adapter is attached and given the product list when the cart has one. On
     * error, a dialog offers to reload the cart or, on cancel, pops the back stack and finishes
     * the activity when there is nothing to pop.
     */
    internal fun cartObserver(it: IViewState<ResponseWrapper<Cart>>?) {
        when (it?.whichState()) {
            CommonStatus.LOADING -> {
                binding.itemsProgress.toVisible()
            }
            CommonStatus.SUCCESS -> {
                binding.itemsProgress.toGone()
                it.fetchData()?.data?.let {
                    binding.itemsRec.adapter = productAdapter
                    it.products?.let { products ->
                        productAdapter.updateDataList(products)
                    }
                }

                // Half a second after the cart loads, the view scrolls to the delivery section;
                // both the scheduling and the delayed scroll catch a NullPointerException and only
                // log it.
                try {
                    binding.scrollContainer.postDelayed(
                        {
                            try {
                                binding.scrollContainer.scrollTo(
                                    0,
                                    binding.addressTimesLayout.deliveryBg.top
                                )
                            } catch (e: NullPointerException) {
                                Timber.v(e)
                            }
                        },
                        500
                    )
                } catch (e: NullPointerException) {
                    Timber.v(e)
                }
            }
            CommonStatus.ERROR -> {
                binding.itemsProgress.toGone()
                showCancelableDialogError(
                    it.fetchError(), {
                        initViewModel.getOnlineCart()
                    }, {
                        if (!findNavController().popBackStack())
                            activity?.finish()
                    }
                )
            }
        }
    }

    /**
     * An empty slot list shows timesError and a non-empty one hides it; a success with null data
     * leaves the error view as it was.
     */
    internal fun deliveryTimesObserver(it: IViewState<ResponseWrapper<List<DeliveryTimes>>>?) {
        when (it?.whichState()) {
            CommonStatus.LOADING -> {
                binding.addressTimesLayout.timesProgress.toVisible()
            }
            CommonStatus.SUCCESS -> {
                binding.addressTimesLayout.timesProgress.toGone()
                it.fetchData()?.data?.let {
                    if (it.isEmpty()) {
                        binding.addressTimesLayout.timesError.toVisible()
                    } else {
                        binding.addressTimesLayout.timesError.toGone()
                    }
                }

            }
            CommonStatus.ERROR -> {
                binding.addressTimesLayout.timesProgress.toGone()
                showCancelableDialogError(
                    it.fetchError(), {
                        initViewModel.getDeliveryTimes()
                    }, {
                        if (!findNavController().popBackStack())
                            activity?.finish()
                    }
                )
            }
        }
    }

    /**
     * Uses Resource rather than IViewState. A null value is ignored, and Loading hides the add
     * button while the progress is shown.
     */
    internal fun userAddressObserver(it: Resource<ResponseWrapper<List<Address>>>?) {
        when (it) {
            is Resource.Loading -> {
                binding.addressTimesLayout.addressProgress.toVisible()
                binding.addressTimesLayout.addAddressBtn.toGone()
            }
            is Resource.Success -> {
                binding.addressTimesLayout.addressProgress.toGone()
                // The ViewModel picks an address first; only if one ends up selected is it checked
                // against the freshly loaded list, and the card is redrawn in every success case.
                initViewModel.selectAddress()
                if (initViewModel.selectedAddress.value != null) {
                    checkSelectedAddressValidation(it.data?.data)
                }
                manageDelivery()
            }
            is Resource.Error -> {
                binding.addressTimesLayout.addressProgress.toGone()
                showCancelableDialogError(
                    it.exception, {
                        initViewModel.getUserAddress()
                    }, {
                        if (!findNavController().popBackStack())
                            activity?.finish()
                    }
                )
            }
            null -> {}
        }
    }

    /**
     * Checks the selected address against the reloaded list: an empty list or a missing id clears
     * the selection, and an entry with a null storeId clears it and shows a non-cancelable
     * delivery-error popup whose action reopens the selector.
     */
    private fun checkSelectedAddressValidation(address: List<Address>?) {
        if (address.isNullOrEmpty()) {
            initViewModel.selectedAddress.value = null
            return
        }

        initViewModel.selectedAddress.value?.let { selectedAddress ->
            Timber.v("current address id: %S", selectedAddress.id)
            address.find {
                it.id == selectedAddress.id
            }?.let {
                Timber.v("address found in list")
                if (it.storeId == null) {
                    Timber.v("address store id is null")
                    initViewModel.selectedAddress.value = null
                    DialogUtils.showGenericActionPopup(
                        requireActivity(),
                        getString(R.string.change),
                        retryListener = {
                            onChangeBrunchOrAddress()
                        },
                        cancelListener = {},
                        title = getString(R.string.delivery_error_title),
                        message = getString(R.string.delivery_error_message),
                        isCancelable = false,
                        icon = R.drawable.ic_delivery_person
                    )
                    return
                }
                // Example: selected id 7 with storeId 2, and the list returns id 7 with storeId 3,
                // in a MULTI_STORE company; the store-changed dialog restarts MainActivity in a
                // new, cleared task, and the selection here is left as it is.
                if (company.companyType == CompanyType.MULTI_STORE && it.storeId != selectedAddress.storeId) {
                    DialogUtils.storeChangedDialog(requireActivity()) {
                        startActivity(
                            Intent(requireActivity(), MainActivity::class.java)
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        )
                        activity?.finish()
                    }
                }
            } ?: kotlin.run {
                Timber.v("address not found in list")
                initViewModel.selectedAddress.value = null
            }
        }
    }

    /**
     * Takes Any? so one function can observe both the address and the Brunch LiveData, which hold
     * different types.
     */
    internal fun addressOrBrunchObserver(it: Any?) {
        manageDelivery()
    }

    /**
     * While loading, the voucher group is disabled and the button shows loading text. Success
     * restores the button and evaluates the code. Error restores it, shows the server message in
     * red, and raises info messages.
     */
    internal fun promoCodeObserver(it: IViewState<ResponseWrapper<PromoCode>>?) {
        when (it?.whichState()) {
            CommonStatus.LOADING -> {
                binding.voucherGroup.isEnabled = false
                binding.promoCodeCheckBtn.text = getString(R.string.loading_progress)
            }
            CommonStatus.SUCCESS -> {
                binding.voucherGroup.isEnabled = true
                binding.promoCodeCheckBtn.text = getString(R.string.use)
                it.fetchData()?.data?.let { promoCode ->
                    handleVoucherResponse(promoCode)
                }
            }
            CommonStatus.ERROR -> {
                binding.voucherGroup.isEnabled = true
                binding.promoCodeCheckBtn.text = getString(R.string.use)
                showVoucherMessage(it.fetchError()?.baseResponse?.message, true)
                activity?.showInfo(it.fetchError()?.message ?: "")
                activity?.showInfo(it.fetchError()?.baseResponse?.message ?: "")
            }
        }
    }

    /**
     * Only ON_ORDER codes are evaluated; for any other type the status message is just made
     * visible with its previous text and the button is enabled. A null minimum counts as 0.
     */
    private fun handleVoucherResponse(promoCode: PromoCode) {
        binding.voucherStatusMessage.toVisible()
        binding.promoCodeCheckBtn.isEnabled = true
        if (promoCode.type == PromoType.ON_ORDER) {
            when (promoCode.discountType) {
                // Example: minimum 100 and cart total 80 gives the error message quoting 100 and
                // the currency; a total of 120 gives the success message and switches the button
                // to clear.
                PromoDiscountType.AMOUNT -> {
                    if (initViewModel.getCartTotal() >= (promoCode.minimum ?: 0f)) {
                        showVoucherMessage(
                            getString(
                                R.string.valid_promocode_success_message,
                                promoCode.code,
                                promoCode.amount.toString(),
                                currency
                            ),
                            false
                        )
                        changePromoButtonToClear()
                    } else
                        showVoucherMessage(
                            getString(
                                R.string.valid_promocode_error_message,
                                promoCode.code,
                                promoCode.minimum.toString(),
                                currency
                            )
                        )
                }
                PromoDiscountType.PERCENTAGE -> {
                    // local is the discount value: a total of 200 with amount 15 gives 30. The
                    // total must meet the minimum and exceed the discount, so an amount of 100
                    // gives local 200 and is rejected, with the message quoting the minimum.
                    val local = initViewModel.getCartTotal() * (promoCode.amount ?: 0f) / 100
                    if (initViewModel.getCartTotal() >= (promoCode.minimum ?: 0f) && initViewModel.getCartTotal() > local) {
                        showVoucherMessage(
                            getString(
                                R.string.valid_promocode_success_message,
                                promoCode.code,
                                promoCode.amount.toString(),
                                "%"
                            ),
                            false
                        )
                        changePromoButtonToClear()
                    } else
                        showVoucherMessage(
                            getString(
                                R.string.valid_promocode_error_message,
                                promoCode.code,
                                promoCode.minimum.toString(),
                                currency
                            )
                        )
                }
                else -> {

                }
            }
        }
    }


    /**
     * error defaults to true, so callers that omit it get red text and only accepted codes get
     * green.
     */
    private fun showVoucherMessage(msg: String?, error: Boolean = true) {
        binding.voucherStatusMessage.apply {
            toVisible()
            text = msg
            if (error) {
                setTextColor(ContextCompat.getColor(context, R.color.red_dark))
            } else {
                setTextColor(ContextCompat.getColor(context, R.color.green_dark))
            }
        }
    }

    /**
     * Disabling the code field is the flag that onClick and submitCheckout read to treat the code
     * as applied.
     */
    private fun changePromoButtonToClear() {
        binding.promoCodeCheckBtn.apply {
            text = getString(R.string.clear)
            setTextColor(Color.BLACK)
            setBackgroundColor(Color.WHITE)
        }
        binding.promoCodeTv.isEnabled = false
    }

    /**
     * Restores the "use" button, re-enables and empties the field (which fires
     * checkPromoCodeText), and nulls the promo response so checkPromoCodeExist has nothing to
     * replay.
     */
    private fun rebasePromoButton() {
        binding.promoCodeCheckBtn.apply {
            text = getString(R.string.use)
            setTextColor(Color.WHITE)
            setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary))
        }
        binding.promoCodeTv.isEnabled = true
        binding.promoCodeTv.text?.clear()
        initViewModel.promoCodeLiveData.value = null
    }

    // loyalty points observer
    internal fun orderActionObserver(it: CheckOutAction?) {
        // Load shows a spinner in place of the loyalty button. A view with hasLoyalty equal to 1
        // and more than 0 available points (null counts as 0) shows the button with the count. Any
        // other result hides it and unchecks it, which fires its checked-change listener.
        if (it == null) return
        when (it) {
            is CheckOutAction.LoadLoyalty -> {
                binding.progressLoyalty.toVisible()
                binding.btnUseLoyality.toGone()
            }
            is CheckOutAction.ViewLoyalty -> {
                binding.progressLoyalty.toGone()
                if (it.point?.hasLoyalty == 1 && (it.point.availablePoints ?: 0) > 0) {
                    binding.btnUseLoyality.toVisible()
                    binding.btnUseLoyality.setViewText(
                        R.string.use_loyality,
                        it.point.availablePoints.toString()
                    )

                } else {
                    binding.progressLoyalty.toGone()
                    binding.btnUseLoyality.toGone()
                    binding.btnUseLoyality.isChecked = false
                }

            }
            is CheckOutAction.ErrorLoyalty -> {
                // A loyalty error shows a non-cancelable popup whose retry requests the points
                // summary again.
                binding.progressLoyalty.toGone()
                DialogUtils.showGenericErrorPopup(
                    requireActivity(),
                    DialogPopupErrorBinding.inflate(layoutInflater),
                    retryListener = {
                        initViewModel.getLoyalityPointsSummary()
                    },
                    cancelListener = {},
                    isCancelable = false,
                    exception = it.exception
                )
            }
            else -> {}
        }
    }

    /**
     * Inflated without a parent; the base class takes this binding as the fragment's view.
     */
    override fun getViewBinding(): FragmentCheckoutBinding =
        FragmentCheckoutBinding.inflate(layoutInflater)

    /**
     * activityViewModels scopes the ViewModel to the host activity, which is why the selections
     * and the promo state survive this fragment's view being recreated.
     */
    override fun initViewModel(): Lazy<CheckoutViewModel> = activityViewModels()

}
