/*
 * Shows one saved address passed in through the navigation arguments. It fills the text fields, a
 * map marker and the default-address button, and lets the user edit the address, go back or delete
 * it. The embedded MapView gets its lifecycle calls by hand in onCreateInit, onResume, onPause and
 * onDestroyView, and onMapReady places the marker once the map has loaded asynchronously. Deleting
 * goes through a confirmation popup and then the view model's removeAddress. The results come back
 * as AddressDetailsAction values to actionObserver, which toggles loading, leaves the screen on
 * success or shows a retryable error on failure.
 */
package com.galtevik.pharmacy.presenter.address.fragment.details

import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.common.extention.hideKeypad
import com.galtevik.pharmacy.common.extention.navigateSafe
import com.galtevik.pharmacy.common.extention.observe
import com.galtevik.pharmacy.common.extention.toGone
import com.galtevik.pharmacy.common.utils.common.DialogUtils
import com.galtevik.pharmacy.databinding.FragmentViewAddressBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ViewAddressFragment :
    Hilt_ViewAddressFragment<FragmentViewAddressBinding, AddressDetailsViewModel>(), OnMapReadyCallback, View.OnClickListener {

    private lateinit var mMap: GoogleMap
    private val arg: ViewAddressFragmentArgs by navArgs()

    override fun onCreateInit() {
        // A MapView must have its lifecycle forwarded by its host, and passing null here means no
        // saved map state is restored.
        binding.mapView.onCreate(null)
        binding.mapView.onResume()
        binding.mapView.getMapAsync(this)

        binding.mapView.isEnabled = false

        arg.address?.let {
            binding.mainHeader.mainHeaderView.title.text = it.name
            binding.setAsDefaultBtn.apply {
                // isDefault is an integer flag where only 1 marks the default address, which
                // disables the button with an explanatory label; any other value, such as 0,
                // enables it.
                if (it.isDefault == 1) {
                    text = getString(R.string.your_default_address)
                    isEnabled = false
                } else {
                    text = getString(R.string.set_as_your_default_address)
                    isEnabled = true
                }
            }
            binding.phoneValue.text = it.phone
            binding.additionalPhoneValue.text = it.extraPhone
            binding.cityValue.text = it.cityName
            binding.areaValue.text = it.areaName
            binding.regionValue.text = it.regionName
            binding.streetValue.text = it.streetName
            binding.buildingValue.text = it.buildingNumber
            binding.floorValue.text = it.floor
            binding.appartementValue.text = it.apartmentNumber

            // The delete button is hidden when the view model reports this id as the selected
            // address, and is otherwise left as the layout declares it.
            if (initViewModel.isSelectedAddress(it.id)) {
                binding.deleteBtn.toGone()
            }
        }

        // Sends actions emitted by the view model's actionObserver to the actionObserver handler
        // below.
        observe(this, initViewModel.actionObserver, ::actionObserver)
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    /**
     * Releases the MapView's resources as the fragment's view is torn down.
     */
    override fun onDestroyView() {
        binding.mapView.onDestroy()
        super.onDestroyView()
    }

    override fun setListener() {
        binding.deleteBtn.setOnClickListener(this)
        binding.editBtn.setOnClickListener(this)
        binding.mainHeader.mainHeaderView.backBtn.setOnClickListener(this)
    }

    override fun removeListener() {
        binding.deleteBtn.setOnClickListener(null)
        binding.editBtn.setOnClickListener(null)
        binding.mainHeader.mainHeaderView.backBtn.setOnClickListener(null)
    }

    /**
     * Runs after getMapAsync finishes loading. A marker titled with the address name is added, and
     * the camera moved to zoom 12, only when both coordinates are non-null; otherwise the map
     * keeps its default view.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        arg.address?.let {
            if (it.latitude != null && it.longitude != null) {
                val latLng = LatLng(it.latitude!!, it.longitude!!)
                val markerOptions = MarkerOptions().position(latLng)
                mMap.addMarker(markerOptions.title(arg.address?.name ?: ""))
                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 12f))
            }
        }
    }

    /**
     * The keypad is hidden for any tapped view before dispatching by id, and edit hands the whole
     * address to the create-address screen.
     */
    override fun onClick(v: View?) {
        v?.hideKeypad()
        when (v?.id) {
            binding.deleteBtn.id -> {
                checkDeleteAddress()
            }
            binding.editBtn.id -> {
                arg.address?.let {
                    navigateSafe(ViewAddressFragmentDirections.actionViewAddressFragmentToCreateAddressFragment(it))
                }
            }
            binding.mainHeader.mainHeaderView.backBtn.id -> {
                activity?.onBackPressed()
            }
        }
    }

    /**
     * The listener named retryListener is the confirm action here and triggers deleteAddress,
     * while cancelling does nothing.
     */
    private fun checkDeleteAddress() {
        DialogUtils.showGenericActionPopup(
            context = requireActivity(),
            actionName = getString(R.string.delete),
            retryListener = { deleteAddress() },
            cancelListener = {},
            title = getString(R.string.delete_address),
            message = getString(R.string.delete_address_message),
            icon = R.drawable.ic_auth_error,
        )
    }

    /**
     * If the address or its id is null nothing happens, so no loading state or request follows.
     */
    private fun deleteAddress() {
        arg.address?.id?.let {
            initViewModel.removeAddress(it)
        }
    }

    override fun getViewBinding(): FragmentViewAddressBinding =
        FragmentViewAddressBinding.inflate(layoutInflater)

    override fun initViewModel(): Lazy<AddressDetailsViewModel> = viewModels()

    private fun actionObserver(action: AddressDetailsAction) {
        when (action) {
            is AddressDetailsAction.Loading -> {
                loading(true)
            }
            is AddressDetailsAction.SuccessRemoveAddress -> {
                loading(false)
                // popBackStack returns false when this controller has nothing left to pop, and the
                // activity is then finished so the deleted address is not left on screen.
                if (!findNavController().popBackStack()) {
                    activity?.finish()
                }
            }
            is AddressDetailsAction.FailRemoveAddress -> {
                loading(false)
                // Retrying from the error dialog calls deleteAddress again for the same id, while
                // dismissing does nothing.
                showCancelableDialogError(action.e, { deleteAddress() }, {})
            }
        }
    }
}
