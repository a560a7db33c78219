package com.galtevik.pharmacy.presenter.address.fragment.create

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Parcelable
import android.util.Patterns
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navArgs
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.common.extention.hideKeypad
import com.galtevik.pharmacy.common.extention.navigateSafe
import com.galtevik.pharmacy.common.extention.observe
import com.galtevik.pharmacy.common.extention.toGone
import com.galtevik.pharmacy.common.extention.toVisible
import com.galtevik.pharmacy.common.utils.MapUtils
import com.galtevik.pharmacy.common.utils.common.DialogUtils
import com.galtevik.pharmacy.databinding.FragmentCreateAddressBinding
import com.galtevik.pharmacy.domain.model.Company
import com.galtevik.pharmacy.network.RetrofitException
import com.galtevik.pharmacy.presenter.MainActivity
import com.galtevik.pharmacy.presenter.address.domain.model.Address
import com.galtevik.pharmacy.presenter.address.fragment.AddressViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

/**
 * Form for creating or editing an address. It is in edit mode when an Address arrives through the
 * navigation args or through the host activity's "ADDRESS" intent extra.
 */
@AndroidEntryPoint
class CreateAddressFragment : Hilt_CreateAddressFragment<FragmentCreateAddressBinding, AddressViewModel>(),
        View.OnClickListener {

    @Inject
    lateinit var company: Company

    private val args: CreateAddressFragmentArgs by navArgs()
    private var currentAddress: Address? = null
    private var changeStoreDialog: AlertDialog? = null
    override fun onCreateInit() {
        observe(getInitViewModel().actionObserver, ::actionObserver)

        // Navigation args take precedence over the intent extra.
        if (args.address != null) {
            currentAddress = args.address
        } else {
            // API 33 and up use the typed lookup. Older versions cast the untyped extra, and
            // anything that is not an Address becomes null.
            val data: Address? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) activity?.intent?.getParcelableExtra("ADDRESS", Address::class.java)
            else activity?.intent?.getParcelableExtra<Parcelable>("ADDRESS") as? Address
            if (data != null) currentAddress = data
        }
        // Also called with null when creating, so the view model sees the current mode.
        getInitViewModel().updateMapAddress(currentAddress)

        if (currentAddress == null)
            getBinding().createBtn.text = getString(R.string.save_address)
        else {
            getBinding().createBtn.text = getString(R.string.edit_address)
            getBinding().mainHeader.mainHeaderView.title.text = getString(R.string.edit_address)
        }

        // Shows the selected region's label, or a prompt when none is chosen.
        if (getInitViewModel().getRegion() != null)
            getBinding().citySelectionBtn.text = getInitViewModel().getAddress()
        else
            getBinding().citySelectionBtn.text = getString(R.string.select_area)
    }

    /**
     * Pairs with onPause: fields are written to inputsMap on pause and put back here. Typed input
     * survives a trip to the region or map screen and back.
     */
    override fun onResume() {
        super.onResume()
        restoreData()
    }

    /**
     * Keys must match the ones restoreData reads. A renamed key on one side silently drops that
     * field on return.
     */
    private fun storeData() {
        getInitViewModel().inputsMap["name"] = getBinding().addressName.getInputLayoutBinding().inputFiled.text.toString()
        getInitViewModel().inputsMap["phone"] = getBinding().phone.getInputLayoutBinding().inputFiled.text.toString()
        getInitViewModel().inputsMap["additional_phone"] = getBinding().additionalPhone.getInputLayoutBinding().inputFiled.text.toString()
        getInitViewModel().inputsMap["building"] = getBinding().building.getInputLayoutBinding().inputFiled.text.toString()
        getInitViewModel().inputsMap["floor"] = getBinding().floor.getInputLayoutBinding().inputFiled.text.toString()
        getInitViewModel().inputsMap["apartment"] = getBinding().apartment.getInputLayoutBinding().inputFiled.text.toString()
        getInitViewModel().inputsMap["landmark"] = getBinding().landmark.getInputLayoutBinding().inputFiled.text.toString()
        getInitViewModel().inputsMap["street"] = getBinding().street.getInputLayoutBinding().inputFiled.text.toString()
        getInitViewModel().inputsMap["country_code"] = getBinding().phone.getInputLayoutBinding().countryCode.selectedCountryCode.toString()
        getInitViewModel().inputsMap["extra_country_code"] = getBinding().additionalPhone.getInputLayoutBinding().countryCode.selectedCountryCode.toString()
    }

    private fun restoreData() {
        // Clearing then appending edits the existing Editable in place. A key that was never
        // stored restores as an empty field.
        getBinding().addressName.getInputLayoutBinding().inputFiled.text.clear()
        getBinding().addressName.getInputLayoutBinding().inputFiled.text.append(getInitViewModel().inputsMap["name"] ?: "")
        getBinding().phone.getInputLayoutBinding().inputFiled.text.clear()
        getBinding().phone.getInputLayoutBinding().inputFiled.text.append(getInitViewModel().inputsMap["phone"] ?: "")
        getBinding().additionalPhone.getInputLayoutBinding().inputFiled.text.clear()
        getBinding().additionalPhone.getInputLayoutBinding().inputFiled.text.append(getInitViewModel().inputsMap["additional_phone"] ?: "")
        getBinding().building.getInputLayoutBinding().inputFiled.text.clear()
        getBinding().building.getInputLayoutBinding().inputFiled.text.append(getInitViewModel().inputsMap["building"] ?: "")
        getBinding().floor.getInputLayoutBinding().inputFiled.text.clear()
        getBinding().floor.getInputLayoutBinding().inputFiled.text.append(getInitViewModel().inputsMap["floor"] ?: "")
        getBinding().apartment.getInputLayoutBinding().inputFiled.text.clear()
        getBinding().apartment.getInputLayoutBinding().inputFiled.text.append(getInitViewModel().inputsMap["apartment"] ?: "")
        getBinding().landmark.getInputLayoutBinding().inputFiled.text.clear()
        getBinding().landmark.getInputLayoutBinding().inputFiled.text.append(getInitViewModel().inputsMap["landmark"] ?: "")
        getBinding().street.getInputLayoutBinding().inputFiled.text.clear()
        getBinding().street.getInputLayoutBinding().inputFiled.text.append(getInitViewModel().inputsMap["street"] ?: "")
        // Takes the stored code with any "+" removed, e.g. "+966" becomes 966. If it is missing or
        // not numeric, falls back to company.phoneCode, then to 20.
        getBinding().phone.getInputLayoutBinding().countryCode.setCountryForPhoneCode(getInitViewModel().inputsMap["country_code"]?.replace("+", "")?.toIntOrNull() ?: company.phoneCode ?: 20)
        getBinding().additionalPhone.getInputLayoutBinding().countryCode.setCountryForPhoneCode(getInitViewModel().inputsMap["extra_country_code"]?.replace("+", "")?.toIntOrNull() ?: company.phoneCode ?: 20)

        // With a chosen map point, MapUtils.locationData resolves it to address and governate
        // text, which replaces the select button. Without one, the labels go INVISIBLE rather than
        // GONE, so they keep their space.
        getInitViewModel().getMapSelectedLocation()?.let {
            MapUtils.locationData(it.latitude, it.longitude, requireActivity()) { address: String, governate: String ->
                getBinding().addressValue.apply {
                    text = address
                    toVisible()
                }
                getBinding().selectLocationBtn.apply {
                    toGone()
                }
                getBinding().governateValue.apply {
                    text = governate
                    visibility = View.VISIBLE
                }
            }
        } ?: kotlin.run {
            getBinding().selectLocationBtn.apply {
                visibility = View.VISIBLE
            }
            getBinding().governateValue.apply {
                visibility = View.INVISIBLE
            }
            getBinding().addressValue.apply {
                visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failing required field, so only one error
     * shows per tap.
     */
    private fun createOrEditAddress() {
        if (getBinding().addressName.getInputLayoutBinding().inputFiled.text.isBlank()) {
            getBinding().addressName.showError(getString(R.string.address_title_error))
            return
        }

        // An empty phone fails this pattern, so the primary phone is required.
        if (!Patterns.PHONE.matcher(getBinding().phone.getInputLayoutBinding().inputFiled.text.toString()).matches()) {
            getBinding().phone.showError(getString(R.string.phone_not_valid))
            return
        }

        // The additional phone is optional. An invalid one is flagged and cleared without
        // returning, so submission goes on with an empty extra number.
        if (!getBinding().additionalPhone.getInputLayoutBinding().inputFiled.text.isBlank() && !Patterns.PHONE.matcher(getBinding().additionalPhone.getInputLayoutBinding().inputFiled.text.toString()).matches()) {
            getBinding().additionalPhone.showError(getString(R.string.phone_not_valid))
            getBinding().additionalPhone.getInputLayoutBinding().inputFiled.text.clear()
        }

        if (getInitViewModel().getRegion() == null) {
            getBinding().citySelectionError.visibility = View.VISIBLE
            return
        }

        if (getBinding().street.getInputLayoutBinding().inputFiled.text.isBlank()) {
            getBinding().street.showError(getString(R.string.input_not_valied))
            return
        }
        if (getBinding().building.getInputLayoutBinding().inputFiled.text.isBlank()) {
            getBinding().building.showError(getString(R.string.input_not_valied))
            return
        }
        if (getBinding().floor.getInputLayoutBinding().inputFiled.text.isBlank()) {
            getBinding().floor.showError(getString(R.string.input_not_valied))
            return
        }
        if (getBinding().apartment.getInputLayoutBinding().inputFiled.text.isBlank()) {
            getBinding().apartment.showError(getString(R.string.input_not_valied))
            return
        }


        // A map location is required. The red highlight set here is reset by selectLocationOnMap.
        if (getInitViewModel().getMapSelectedLocation() == null) {
            getBinding().selectLocationBtn.apply {
                toVisible()
                setTextColor(Color.RED)
            }
            getBinding().mapLocationBg.setBackgroundResource(R.drawable.auth_input_bg_error)
            return
        }

        // Phone is sent as "nameCode,+dialCode,number", e.g. "SA,+966,501234567". The additional
        // phone uses the same shape even when its number is empty.
        val phoneValue = "${getBinding().phone.getInputLayoutBinding().countryCode.selectedCountryNameCode},${getBinding().phone.getInputLayoutBinding().countryCode.selectedCountryCodeWithPlus},${getBinding().phone.getInputLayoutBinding().inputFiled.text}"
        val additionalPhoneValue = "${getBinding().additionalPhone.getInputLayoutBinding().countryCode.selectedCountryNameCode},${getBinding().additionalPhone.getInputLayoutBinding().countryCode.selectedCountryCodeWithPlus},${getBinding().additionalPhone.getInputLayoutBinding().inputFiled.text}"

        // No current address means create. Otherwise edit, where a null id on the passed address
        // throws.
        if (currentAddress == null) {
            getInitViewModel().addNewAddress(
                    title = getBinding().addressName.getInputLayoutBinding().inputFiled.text.toString(),
                    phone = phoneValue,
                    additionalPhone = additionalPhoneValue,
                    building = getBinding().building.getInputLayoutBinding().inputFiled.text.toString(),
                    floor = getBinding().floor.getInputLayoutBinding().inputFiled.text.toString(),
                    apartment = getBinding().apartment.getInputLayoutBinding().inputFiled.text.toString(),
                    street = getBinding().street.getInputLayoutBinding().inputFiled.text.toString(),
                    landmark = getBinding().landmark.getInputLayoutBinding().inputFiled.text.toString()
            )
        } else {
            getInitViewModel().editAddress(
                    addressId = currentAddress?.id!!,
                    title = getBinding().addressName.getInputLayoutBinding().inputFiled.text.toString(),
                    phone = phoneValue,
                    additionalPhone = additionalPhoneValue,
                    building = getBinding().building.getInputLayoutBinding().inputFiled.text.toString(),
                    floor = getBinding().floor.getInputLayoutBinding().inputFiled.text.toString(),
                    apartment = getBinding().apartment.getInputLayoutBinding().inputFiled.text.toString(),
                    street = getBinding().street.getInputLayoutBinding().inputFiled.text.toString(),
                    landmark = getBinding().landmark.getInputLayoutBinding().inputFiled.text.toString()
            )
        }
    }

    override fun onPause() {
        super.onPause()
        storeData()
    }

    /**
     * The shared view model outlives this fragment. Clearing here stops the next opening of the
     * form from prefilling old input.
     */
    override fun onDestroy() {
        getInitViewModel().inputsMap.clear()
        super.onDestroy()
    }

    override fun setListener() {
        getBinding().citySelectionBtn.setOnClickListener(this)
        getBinding().mapLocationBg.setOnClickListener(this)
        getBinding().selectLocationBtn.setOnClickListener(this)
        getBinding().mapSnap.setOnClickListener(this)
        getBinding().governateValue.setOnClickListener(this)
        getBinding().addressValue.setOnClickListener(this)

        getBinding().createBtn.setOnClickListener(this)
        getBinding().mainHeader.mainHeaderView.backBtn.setOnClickListener(this)
    }

    override fun removeListener() {
        getBinding().citySelectionBtn.setOnClickListener(null)
        getBinding().mapLocationBg.setOnClickListener(null)
        getBinding().selectLocationBtn.setOnClickListener(null)
        getBinding().mapSnap.setOnClickListener(null)
        getBinding().governateValue.setOnClickListener(null)
        getBinding().addressValue.setOnClickListener(null)

        getBinding().createBtn.setOnClickListener(null)
        getBinding().mainHeader.mainHeaderView.backBtn.setOnClickListener(null)
    }

    override fun onClick(p0: View?) {
        // Hides the keyboard for every click, before acting on it.
        p0?.hideKeypad()

        when (p0?.id) {
            getBinding().citySelectionBtn.id -> {
                val action = CreateAddressFragmentDirections.actionCreateAddressFragmentToRegionSelectionFragment()
                navigateSafe(action)
            }
            getBinding().mainHeader.mainHeaderView.backBtn.id -> {
                activity?.onBackPressed()
            }
            getBinding().createBtn.id -> {
                createOrEditAddress()
            }
            // Every view in the location block opens the same map screen.
            getBinding().mapLocationBg.id, getBinding().selectLocationBtn.id,
            getBinding().mapSnap.id, getBinding().governateValue.id,
            getBinding().addressValue.id -> {
                selectLocationOnMap()
            }
        }
    }

    override fun getViewBinding(): FragmentCreateAddressBinding = FragmentCreateAddressBinding.inflate(layoutInflater)
    /**
     * Scoped to the activity, so region and map screens reached from here share this view model.
     * inputsMap therefore outlives this fragment's view.
     */
    override fun initViewModel(): Lazy<AddressViewModel> = activityViewModels()

    private fun selectLocationOnMap() {
        // Undoes the error styling applied when no location was chosen.
        getBinding().mapLocationBg.setBackgroundResource(R.drawable.auth_input_bg)
        getBinding().selectLocationBtn.setTextColor(ContextCompat.getColor(requireActivity(), R.color.gray_title_color))
        navigateSafe(CreateAddressFragmentDirections.goToMapView())
    }

    private fun actionObserver(it: AddressAction) {
        // Loading is switched off on success and, through handelError, on either failure.
        if (it is AddressAction.Loading) {
            loading(true)

        } else if (it is AddressAction.SuccessCreateAddress || it is AddressAction.SuccessEditAddress) {
            loading(false)

            // Cleared on success as well, so any later restore starts from empty fields.
            getInitViewModel().inputsMap.clear()

        } else if (it is AddressAction.GoBack) {
            // popBackStack returns false when this is the start destination. The hosting activity
            // is then finished instead.
            if (!findNavController().popBackStack()) {
                activity?.finish()
            }
        } else if (it is AddressAction.FailCreateAddress) {
            handelError(it.e)

        } else if (it is AddressAction.FailEditAddress) {
            handelError(it.e)

        } else if (it is AddressAction.ShowStoreChangeDialog) {
            Timber.v("show Change STORE")
            // Built at most once per fragment instance. While one exists, later events do not
            // build another.
            if (changeStoreDialog == null) changeStoreDialog = DialogUtils.storeChangedDialog(requireActivity()) {
                Intent(requireActivity(), MainActivity::class.java).apply {
                    // Restarting MainActivity with CLEAR_TASK and NEW_TASK drops every existing
                    // activity in the task.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                }.also { startActivity(it) }
                activity?.finish()
            }
        }
    }

    /**
     * Retry reruns createOrEditAddress with the fields' current values, so validation happens
     * again. Cancel does nothing.
     */
    private fun handelError(e: RetrofitException) {
        loading(false)
        showCancelableDialogError(
                e, {
            createOrEditAddress()
        }, {

        })
    }
}
