/*
 * Lets the user pick a delivery point by panning a Google map, then saves that point as an
 * address. The map arrives through onMapReady, which attaches the camera listeners and centres the
 * camera on either the view model's stored region or the device's last known location. Each time
 * the camera stops, a background job reverse-geocodes the centre and shows the text in the
 * location card. Confirming geocodes the centre again and passes the coordinates to the
 * activity-scoped AddressViewModel, whose address state drives the loading UI, an error message or
 * leaving the screen.
 */
package com.galtevik.pharmacy.presenter.delivery_area

import android.content.Intent
import android.location.Location
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.common.extention.checkLocationPermission
import com.galtevik.pharmacy.common.extention.navigateSafe
import com.galtevik.pharmacy.common.extention.observe
import com.galtevik.pharmacy.common.extention.showErrorMessage
import com.galtevik.pharmacy.common.extention.toGone
import com.galtevik.pharmacy.common.extention.toVisible
import com.galtevik.pharmacy.common.utils.MapUtils
import com.galtevik.pharmacy.data.remote.response_models.AddressMapResponse
import com.galtevik.pharmacy.databinding.FragmentMapSelectDeliveryAreaBinding
import com.galtevik.pharmacy.network.CommonStatus
import com.galtevik.pharmacy.network.IViewState
import com.galtevik.pharmacy.presenter.MainActivity
import com.galtevik.pharmacy.presenter.address.fragment.AddressViewModel
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.OnSuccessListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MapSelectDeliveryAreaFragment : Hilt_MapSelectDeliveryAreaFragment<FragmentMapSelectDeliveryAreaBinding, AddressViewModel>(),
    OnMapReadyCallback , GoogleMap.OnCameraIdleListener,
    GoogleMap.OnCameraMoveListener , OnSuccessListener<Location> {

    /*--------------- injection & variables --------------------*/
    internal val fusedLocationClient by lazy { LocationServices.getFusedLocationProviderClient(requireActivity()) }
    /**
     * Assigned in onMapReady; the camera, location and confirm handlers all read it.
     */
    private lateinit var map: GoogleMap
    /**
     * Holds the latest reverse-geocoding job so that a new camera stop or the destruction of the
     * view can cancel it.
     */
    private var mapJop: Job? = null


    /************* Fragment life cycle method ************************/

    override fun onCreateInit() {
        (childFragmentManager.findFragmentById(R.id.mapView) as? SupportMapFragment)?.getMapAsync(this)

        // Results of addAddress come back through this subscription into addressObserver.
        observe(initViewModel.addressObserver,::addressObserver)

        initListener()
    }




    /*******************************
     *  Private Helper Function    *
     * ****************************/
    private fun initListener() = with(binding){
        confirmBtn.setOnClickListener {
            addAddressFromLocation()
        }
        searchView.setOnClickListener {
            navigateSafe(MapSelectDeliveryAreaFragmentDirections.actionMapSelectDeliveryAreaFragmentToRegionSelectionFragment2())
        }
        myLocationBtn.setOnClickListener {
            // On success the fragment's own onSuccess recentres the camera; the permission-denied
            // branch does nothing.
            activity?.checkLocationPermission({
                fusedLocationClient.lastLocation.addOnSuccessListener(this@MapSelectDeliveryAreaFragment)
            }, {})
        }
    }




    /******************************************
     *  Google Map Ready , and camera listener **
     * ****************************************/
    override fun onMapReady(p0: GoogleMap) {
        map = p0
        map.setOnCameraMoveListener(this)
        map.setOnCameraIdleListener(this)
        activity?.checkLocationPermission({
            if (initViewModel.region == null)
                // Skipped when a region is already stored, so the device location does not
                // override the camera move to that region below.
                fusedLocationClient.lastLocation.addOnSuccessListener(this@MapSelectDeliveryAreaFragment)
            // The built-in my-location layer and its button stay off, and myLocationBtn does the
            // recentring instead.
            map.isMyLocationEnabled = false
            map.uiSettings.isMyLocationButtonEnabled = false
        }, {})
        initViewModel.region?.let {
            if (it.latitude!= null && it.longitude != null){
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(it.latitude!!,it.longitude!!), 16f))
            }
        }
    }


    override fun getViewBinding(): FragmentMapSelectDeliveryAreaBinding = FragmentMapSelectDeliveryAreaBinding.inflate(layoutInflater)

    /**
     * The ViewModel is scoped to the activity's store, so region and address state are shared with
     * other fragments of the same activity.
     */
    override fun initViewModel(): Lazy<AddressViewModel> = createViewModelLazy(AddressViewModel::class ,{requireActivity().viewModelStore}, {requireActivity().defaultViewModelCreationExtras}, {requireActivity().defaultViewModelProviderFactory})


    override fun onCameraIdle() {
        val target = map.cameraPosition.target
        // Cancelling before relaunching means that during rapid panning only the geocoding for the
        // final resting position keeps running.
        mapJop?.cancel()
        mapJop = lifecycleScope.launch(Dispatchers.Default) {
            // Runs on Dispatchers.Default, and the text is posted back on Main because views may
            // only be touched there.
            val adds = MapUtils.locationData(target.latitude , target.longitude, requireActivity())
            launch(Dispatchers.Main) {
                binding.locationDetails.text = adds
                binding.locationInfo.toVisible()
            }
            // Once the camera has settled, the stored region is dropped, so a later onMapReady
            // falls back to the device location.
            initViewModel.region = null
        }
    }

    override fun onDestroyView() {
        // Stops a pending geocode from writing into the binding after the view is gone.
        mapJop?.cancel()
        super.onDestroyView()
    }

    override fun onCameraMove() {
        // Hides the address card while panning, and onCameraIdle shows it again with fresh text.
        if (binding.locationInfo.visibility != View.GONE) binding.locationInfo.toGone()
    }

    override fun onSuccess(p0: Location?) {
        // A null location means no fix was available, and the camera stays where it is.
        p0?.let {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(it.latitude,it.longitude), 16f))
        }
    }

    private fun addAddressFromLocation(){
        val target = map.cameraPosition.target
        // No dispatcher is given here, unlike onCameraIdle, so this coroutine starts on
        // lifecycleScope's main dispatcher and is not tracked by mapJop.
        lifecycleScope.launch {
            val address = MapUtils.locationData(target.latitude, target.longitude, requireActivity())
            initViewModel.addAddress(
                target.latitude,
                target.longitude,
                address,
            )
        }
    }


    /*******************************
     *  Observers Function        *
     * ****************************/
    internal fun addressObserver(state: IViewState<AddressMapResponse>?){
        // A null state matches no branch and leaves the UI unchanged; SUCCESS does not reset the
        // loading view because the screen is left.
        if (state?.whichState() == CommonStatus.SUCCESS) moveToHome()
        else if (state?.whichState() == CommonStatus.LOADING) loadingView(true)
        else if (state?.whichState() == CommonStatus.ERROR){
            loadingView(false)
            // Falls back to the select_location text when the error carries no message.
            activity?.showErrorMessage(state.fetchError()?.message ?: getString(R.string.select_location))
        }
    }




    /*******************************
     *  UI Helper Function        *
     * ****************************/
    private fun loadingView(isLoading : Boolean) = with(binding){
        // While loading, all three controls are disabled, so no second addAddress or navigation
        // can start.
        if (isLoading){
            confirmBtn.isEnabled = false
            confirmBtn.text = getString(R.string.loading_message_location)
            myLocationBtn.isEnabled = false
            searchView.isEnabled = false
        }else{
            confirmBtn.isEnabled = true
            confirmBtn.text = getString(R.string.confirm_pin_location)
            myLocationBtn.isEnabled = true
            searchView.isEnabled = true
        }
    }



    private fun moveToHome(){
        // Inside DeliveryAreaActivity the activity is only finished; otherwise MainActivity is
        // started with the current intent's extras before this activity finishes.
        if (requireActivity() is DeliveryAreaActivity) requireActivity().finish()
        else {
            val intent = Intent(requireActivity(), MainActivity::class.java)
            activity?.intent?.extras?.let { intent.putExtras(it) }
            startActivity(intent)
            requireActivity().finish()
        }
    }
}
