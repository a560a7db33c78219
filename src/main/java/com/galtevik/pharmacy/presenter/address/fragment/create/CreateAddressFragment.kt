/*
 * Drives a form for creating a new address or editing an existing one, using a view model shared
 * with the host activity. The address to edit comes from the navigation argument or, failing that,
 * from an "ADDRESS" intent extra; null means create mode. Field values are copied into the view
 * model's inputsMap on pause and written back on resume, so a draft survives trips to the region
 * and map screens. The save button validates the fields in a fixed order and then calls
 * addNewAddress or editAddress. Results arrive as AddressAction events that toggle loading, clear
 * the draft, set the activity result, pop back, offer a retry on error, or show a store change
 * dialog.
 */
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
import androidx.navigation.fragment.navArgs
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
 * Because initViewModel is activity-scoped, region, selected map location and inputsMap outlive
 * this fragment while other screens of the same activity are open.
 */
@AndroidEntryPoint
class CreateAddressFragment : Hilt_CreateAddressFragment<FragmentCreateAddressBinding, AddressViewModel>(),
        View.OnClickListener {

    /**
     * Supplies the default phone country code when inputsMap holds no parseable code.
     */
    @Inject
    lateinit var company: Company

    private val args: CreateAddressFragmentArgs by navArgs()
    /**
     * Null means create mode and non-null means edit mode; this decides the button label, the
     * header title and which view model call is made on save.
     */
    private var currentAddress: Address? = null
    /**
     * Cached so that a store change dialog is built at most once for this fragment instance.
     */
    private var changeStoreDialog: AlertDialog? = null
    /**
     * The navigation argument takes priority; the intent extra is read only when the argument is
     * null.
     */
    override fun onCreateInit() {
        observe(initViewModel.actionObserver, ::actionObserver)

        if (args.address != null) {
            currentAddress = args.address
        } else {
            // On API 33 and later the typed overload is used; older versions read an untyped
            // Parcelable and cast it safely, so an extra of another type gives null and leaves
            // create mode in place.
            val data: Address? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) activity?.intent?.getParcelableExtra("ADDRESS", Address::class.java)
            else activity?.intent?.getParcelableExtra<Parcelable>("ADDRESS") as? Address
            if (data != null) currentAddress = data
        }
        // Passes the address being edited, or null in create mode, to the shared view model before
        // the region label below is read from it.
        initViewModel.updateMapAddress(currentAddress)

        if (currentAddress == null)
            binding.createBtn.text = getString(R.string.save_address)
        else {
            binding.createBtn.text = getString(R.string.edit_address)
            binding.mainHeader.mainHeaderView.title.text = getString(R.string.edit_address)
        }

        if (initViewModel.region != null)
            binding.citySelectionBtn.text = initViewModel.getAddress()
        else
            binding.citySelectionBtn.text = getString(R.string.select_area)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so values typed before leaving for region selection or the map
        // reappear when the user returns.
        restoreData()
    }

    /**
     * The keys written here must match the keys restoreData reads, or that field comes back empty.
     */
    private fun storeData() {
        initViewModel.inputsMap["name"] = binding.addressName.getInputLayoutBinding().inputFiled.text.toString()
        initViewModel.inputsMap["phone"] = binding.phone.getInputLayoutBinding().inputFiled.text.toString()
        initViewModel.inputsMap["additional_phone"] = binding.additionalPhone.getInputLayoutBinding().inputFiled.text.toString()
        initViewModel.inputsMap["building"] = binding.building.getInputLayoutBinding().inputFiled.text.toString()
        initViewModel.inputsMap["floor"] = binding.floor.getInputLayoutBinding().inputFiled.text.toString()
        initViewModel.inputsMap["apartment"] = binding.apartment.getInputLayoutBinding().inputFiled.text.toString()
        initViewModel.inputsMap["landmark"] = binding.landmark.getInputLayoutBinding().inputFiled.text.toString()
        initViewModel.inputsMap["street"] = binding.street.getInputLayoutBinding().inputFiled.text.toString()
        initViewModel.inputsMap["country_code"] = binding.phone.getInputLayoutBinding().countryCode.selectedCountryCode.toString()
        initViewModel.inputsMap["extra_country_code"] = binding.additionalPhone.getInputLayoutBinding().countryCode.selectedCountryCode.toString()
    }

    /**
     * Each field is cleared and then appended to, and a missing key gives an empty field.
     */
    private fun restoreData() {
        binding.addressName.getInputLayoutBinding().inputFiled.text.clear()
        binding.addressName.getInputLayoutBinding().inputFiled.text.append(initViewModel.inputsMap["name"] ?: "")
        binding.phone.getInputLayoutBinding().inputFiled.text.clear()
        binding.phone.getInputLayoutBinding().inputFiled.text.append(initViewModel.inputsMap["phone"] ?: "")
        binding.additionalPhone.getInputLayoutBinding().inputFiled.text.clear()
        binding.additionalPhone.getInputLayoutBinding().inputFiled.text.append(initViewModel.inputsMap["additional_phone"] ?: "")
        binding.building.getInputLayoutBinding().inputFiled.text.clear()
        binding.building.getInputLayoutBinding().inputFiled.text.append(initViewModel.inputsMap["building"] ?: "")
        binding.floor.getInputLayoutBinding().inputFiled.text.clear()
        binding.floor.getInputLayoutBinding().inputFiled.text.append(initViewModel.inputsMap["floor"] ?: "")
        binding.apartment.getInputLayoutBinding().inputFiled.text.clear()
        binding.apartment.getInputLayoutBinding().inputFiled.text.append(initViewModel.inputsMap["apartment"] ?: "")
        binding.landmark.getInputLayoutBinding().inputFiled.text.clear()
        binding.landmark.getInputLayoutBinding().inputFiled.text.append(initViewModel.inputsMap["landmark"] ?: "")
        binding.street.getInputLayoutBinding().inputFiled.text.clear()
        binding.street.getInputLayoutBinding().inputFiled.text.append(initViewModel.inputsMap["street"] ?: "")
        // Strips "+" and parses the stored code, so "+966" becomes 966. A missing or non-numeric
        // value falls back to company.phoneCode, and to 20 if that is also null.
        binding.phone.getInputLayoutBinding().countryCode.setCountryForPhoneCode(initViewModel.inputsMap["country_code"]?.replace("+", "")?.toIntOrNull() ?: company.phoneCode ?: 20)
        binding.additionalPhone.getInputLayoutBinding().countryCode.setCountryForPhoneCode(initViewModel.inputsMap["extra_country_code"]?.replace("+", "")?.toIntOrNull() ?: company.phoneCode ?: 20)

        // With a selected location, MapUtils resolves the coordinates to address and governate
        // text in a callback that shows both and hides the select button. Without one, the labels
        // become INVISIBLE, keeping their layout space, and the button is shown.
        initViewModel.getMapSelectedLocation()?.let {
            MapUtils.locationData(it.latitude, it.longitude, requireActivity()) { address: String, governate: String ->
                binding.addressValue.apply {
                    text = address
                    toVisible()
                }
                binding.selectLocationBtn.apply {
                    toGone()
                }
                binding.governateValue.apply {
                    text = governate
                    visibility = View.VISIBLE
                }
            }
        } ?: kotlin.run {
            binding.selectLocationBtn.apply {
                visibility = View.VISIBLE
            }
            binding.governateValue.apply {
                visibility = View.INVISIBLE
            }
            binding.addressValue.apply {
                visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Checks run in order and the first failure returns. The additional phone check is the
     * exception: an invalid value such as "abc" shows an error and clears the field, but saving
     * continues with the now empty field.
     */
    private fun createOrEditAddress() {
        if (binding.addressName.getInputLayoutBinding().inputFiled.text.isBlank()) {
            binding.addressName.showError(getString(R.string.address_title_error))
            return
        }

        // Uses the Android Patterns.PHONE regex on the raw field text, without the country code.
        if (!Patterns.PHONE.matcher(binding.phone.getInputLayoutBinding().inputFiled.text.toString()).matches()) {
            binding.phone.showError(getString(R.string.phone_not_valid))
            return
        }

        if (!binding.additionalPhone.getInputLayoutBinding().inputFiled.text.isBlank() && !Patterns.PHONE.matcher(binding.additionalPhone.getInputLayoutBinding().inputFiled.text.toString()).matches()) {
            binding.additionalPhone.showError(getString(R.string.phone_not_valid))
            binding.additionalPhone.getInputLayoutBinding().inputFiled.text.clear()
        }

        // A missing region has no field-level error, so the separate citySelectionError view is
        // shown instead.
        if (initViewModel.region == null) {
            binding.citySelectionError.visibility = View.VISIBLE
            return
        }

        if (binding.street.getInputLayoutBinding().inputFiled.text.isBlank()) {
            binding.street.showError(getString(R.string.input_not_valied))
            return
        }
        if (binding.building.getInputLayoutBinding().inputFiled.text.isBlank()) {
            binding.building.showError(getString(R.string.input_not_valied))
            return
        }
        if (binding.floor.getInputLayoutBinding().inputFiled.text.isBlank()) {
            binding.floor.showError(getString(R.string.input_not_valied))
            return
        }
        if (binding.apartment.getInputLayoutBinding().inputFiled.text.isBlank()) {
            binding.apartment.showError(getString(R.string.input_not_valied))
            return
        }


        // Marks the map picker red with an error background; selectLocationOnMap restores the
        // normal styling.
        if (initViewModel.getMapSelectedLocation() == null) {
            binding.selectLocationBtn.apply {
                toVisible()
                setTextColor(Color.RED)
            }
            binding.mapLocationBg.setBackgroundResource(R.drawable.auth_input_bg_error)
            return
        }

        // Each phone is sent as "nameCode,+code,number", for example "EG,+20,1001234567"; the
        // additional phone uses the same format even when its number is empty.
        val phoneValue = "${binding.phone.getInputLayoutBinding().countryCode.selectedCountryNameCode},${binding.phone.getInputLayoutBinding().countryCode.selectedCountryCodeWithPlus},${binding.phone.getInputLayoutBinding().inputFiled.text}"
        val additionalPhoneValue = "${binding.additionalPhone.getInputLayoutBinding().countryCode.selectedCountryNameCode},${binding.additionalPhone.getInputLayoutBinding().countryCode.selectedCountryCodeWithPlus},${binding.additionalPhone.getInputLayoutBinding().inputFiled.text}"

        if (currentAddress == null) {
            initViewModel.addNewAddress(
                    name = binding.addressName.getInputLayoutBinding().inputFiled.text.toString(),
                    phone = phoneValue,
                    extraPhone = additionalPhoneValue,
                    building = binding.building.getInputLayoutBinding().inputFiled.text.toString(),
                    floor = binding.floor.getInputLayoutBinding().inputFiled.text.toString(),
                    apartment = binding.apartment.getInputLayoutBinding().inputFiled.text.toString(),
                    street = binding.street.getInputLayoutBinding().inputFiled.text.toString(),
                    landmark = binding.landmark.getInputLayoutBinding().inputFiled.text.toString()
            )
        } else {
            // This branch runs only in edit mode, and the id is taken from the address being
            // edited.
            initViewModel.editAddress(
                    id = currentAddress?.id!!,
                    name = binding.addressName.getInputLayoutBinding().inputFiled.text.toString(),
                    phone = phoneValue,
                    extraPhone = additionalPhoneValue,
                    building = binding.building.getInputLayoutBinding().inputFiled.text.toString(),
                    floor = binding.floor.getInputLayoutBinding().inputFiled.text.toString(),
                    apartment = binding.apartment.getInputLayoutBinding().inputFiled.text.toString(),
                    street = binding.street.getInputLayoutBinding().inputFiled.text.toString(),
                    landmark = binding.landmark.getInputLayoutBinding().inputFiled.text.toString()
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the restoreData call in onResume, so the draft is saved whenever the fragment
        // leaves the foreground.
        storeData()
    }

    override fun onDestroy() {
        // A configuration change such as rotation keeps the draft. Any other destruction discards
        // it, so a later form in the same activity does not open with stale values.
        if (activity?.isChangingConfigurations != true) initViewModel.inputsMap.clear()
        super.onDestroy()
    }

    /**
     * This and removeListener must register the same views; a new clickable view needs an entry in
     * both.
     */
    override fun setListener() {
        binding.citySelectionBtn.setOnClickListener(this)
        binding.mapLocationBg.setOnClickListener(this)
        binding.selectLocationBtn.setOnClickListener(this)
        binding.mapSnap.setOnClickListener(this)
        binding.governateValue.setOnClickListener(this)
        binding.addressValue.setOnClickListener(this)

        binding.createBtn.setOnClickListener(this)
        binding.mainHeader.mainHeaderView.backBtn.setOnClickListener(this)
    }

    override fun removeListener() {
        binding.citySelectionBtn.setOnClickListener(null)
        binding.mapLocationBg.setOnClickListener(null)
        binding.selectLocationBtn.setOnClickListener(null)
        binding.mapSnap.setOnClickListener(null)
        binding.governateValue.setOnClickListener(null)
        binding.addressValue.setOnClickListener(null)

        binding.createBtn.setOnClickListener(null)
        binding.mainHeader.mainHeaderView.backBtn.setOnClickListener(null)
    }

    override fun onClick(p0: View?) {
        // Hides the keyboard before acting on any click. Five different views all open the map
        // picker.
        p0?.hideKeypad()

        when (p0?.id) {
            binding.citySelectionBtn.id -> {
                val action = CreateAddressFragmentDirections.actionCreateAddressFragmentToRegionSelectionFragment()
                navigateSafe(action)
            }
            binding.mainHeader.mainHeaderView.backBtn.id -> {
                activity?.onBackPressed()
            }
            binding.createBtn.id -> {
                createOrEditAddress()
            }
            binding.mapLocationBg.id, binding.selectLocationBtn.id,
            binding.mapSnap.id, binding.governateValue.id,
            binding.addressValue.id -> {
                selectLocationOnMap()
            }
        }
    }

    override fun getViewBinding(): FragmentCreateAddressBinding = FragmentCreateAddressBinding.inflate(layoutInflater)
    /**
     * Shared by every fragment of the host activity that requests an AddressViewModel this way.
     */
    override fun initViewModel(): Lazy<AddressViewModel> = activityViewModels()

    /**
     * Resets the error styling that createOrEditAddress applies for a missing location, then opens
     * the map screen.
     */
    private fun selectLocationOnMap() {
        binding.mapLocationBg.setBackgroundResource(R.drawable.auth_input_bg)
        binding.selectLocationBtn.setTextColor(ContextCompat.getColor(requireActivity(), R.color.gray_title_color))
        navigateSafe(CreateAddressFragmentDirections.goToMapView())
    }

    /**
     * Success does not navigate by itself; leaving the screen is handled only by a separate GoBack
     * action.
     */
    private fun actionObserver(it: AddressAction) {
        if (it is AddressAction.Loading) {
            loading(true)

        } else if (it is AddressAction.SuccessCreateAddress || it is AddressAction.SuccessEditAddress) {
            loading(false)

            // Clears the shared draft so the next form opened in this activity starts empty.
            initViewModel.inputsMap.clear()
            // Tells a caller that launched the form for a result (checkout, prescription) to reload.
            activity?.setResult(android.app.Activity.RESULT_OK)

        } else if (it is AddressAction.GoBack) {
            // If there is nothing to pop, this fragment is the only entry in the back stack, so
            // the whole activity finishes instead.
            if (!findNavController().popBackStack()) {
                activity?.finish()
            }
        } else if (it is AddressAction.FailCreateAddress) {
            handelError(it.e)

        } else if (it is AddressAction.FailEditAddress) {
            handelError(it.e)

        } else if (it is AddressAction.ShowStoreChangeDialog) {
            Timber.v("show Change STORE")
            // Only the first ShowStoreChangeDialog builds a dialog; later events find the cached
            // reference and build nothing. Its callback restarts MainActivity in a fresh task and
            // finishes this activity.
            if (changeStoreDialog == null) changeStoreDialog = DialogUtils.storeChangedDialog(requireActivity()) {
                Intent(requireActivity(), MainActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                }.also { startActivity(it) }
                activity?.finish()
            }
        }
    }

    /**
     * Hides loading and shows a cancelable error dialog. Retry runs createOrEditAddress again,
     * including all validation, and cancel does nothing.
     */
    private fun handelError(e: RetrofitException?) {
        loading(false)
        showCancelableDialogError(
                e, {
            createOrEditAddress()
        }, {

        })
    }
}
