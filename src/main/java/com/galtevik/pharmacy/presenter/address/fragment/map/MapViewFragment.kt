/*
 * Lets the user pick a point by panning a map, then stores the camera center in the
 * AddressViewModel shared with the activity. Each lifecycle callback is passed on to the MapView,
 * and the map is requested asynchronously. Once the map is ready, this fragment listens for camera
 * moves and idles. If location permission is granted, the last known location places a marker and
 * centers the camera. Moving hides the address panel and drags the marker along, while idling
 * looks up the center's address in a background coroutine and shows it.
 */
package com.galtevik.pharmacy.presenter.address.fragment.map

import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.galtevik.pharmacy.common.extention.checkLocationPermission
import com.galtevik.pharmacy.common.extention.toVisible
import com.galtevik.pharmacy.common.utils.MapUtils
import com.galtevik.pharmacy.databinding.FragmentMapViewBinding
import com.galtevik.pharmacy.presenter.address.fragment.AddressViewModel
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.tasks.OnSuccessListener
import dagger.hilt.android.AndroidEntryPoint
import kotlin.Lazy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class MapViewFragment
    : Hilt_MapViewFragment<FragmentMapViewBinding, AddressViewModel>(), OnMapReadyCallback,
    OnSuccessListener<Location>, GoogleMap.OnCameraMoveListener, GoogleMap.OnCameraIdleListener {

    private lateinit var mMap: GoogleMap
    // Lazy, so requireActivity runs only on first use, after the fragment is attached.
    private val fusedLocationClient by lazy { LocationServices.getFusedLocationProviderClient(requireActivity()) }
    // Keeps the running address lookup so it can be cancelled when the camera settles again,
    // leaving only the newest center's address to reach the panel.
    private var mapJop: Job? = null
    // Stays null until onSuccess adds a marker, so with no last location the safe calls skip every
    // marker move.
    private var marker: Marker? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // MapView needs its lifecycle callbacks forwarded by hand, starting with onCreate and the
        // saved state.
        binding.mapView3.onCreate(savedInstanceState)
    }

    override fun onCreateInit() {
        binding.mapView3.getMapAsync(this)
    }

    override fun onResume() {
        super.onResume()
        binding.mapView3.onResume()
    }

    override fun onPause() {
        binding.mapView3.onPause()
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        binding.mapView3.onStart()
    }

    override fun onStop() {
        binding.mapView3.onStop()
        super.onStop()
    }

    override fun onDestroyView() {
        binding.mapView3.onDestroy()
        super.onDestroyView()
    }

    override fun setListener() {
        binding.addressLayout.saveLocationBtn.setOnClickListener {
            // A tap before onMapReady has assigned mMap does nothing.
            if (this::mMap.isInitialized) {
                initViewModel.setMapSelectedLocation(mMap.cameraPosition.target)
                // popBackStack returns false when there is nothing to pop, in which case the whole
                // activity is closed.
                if (!findNavController().popBackStack()) activity?.finish()
            }
        }

        binding.mainHeader.mainHeaderView.backBtn.setOnClickListener {
            if (!findNavController().popBackStack()) activity?.finish()
        }
    }

    override fun removeListener() {
        binding.addressLayout.saveLocationBtn.setOnClickListener (null)
        binding.mainHeader.mainHeaderView.backBtn.setOnClickListener (null)
    }

    override fun onLowMemory() {
        binding.mapView3.onLowMemory()
        super.onLowMemory()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        mMap.setOnCameraMoveListener(this)
        mMap.setOnCameraIdleListener(this)
        activity?.run {
            checkLocationPermission({
                fusedLocationClient.lastLocation.addOnSuccessListener(this@MapViewFragment)
                // Placed in the granted branch because the my-location layer needs location
                // permission.
                mMap.isMyLocationEnabled = true
                mMap.uiSettings.isMyLocationButtonEnabled = true
            }, {

            })
        }
    }

    // Shared at activity scope, so the location saved here is still available after this fragment
    // is popped.
    override fun initViewModel(): Lazy<AddressViewModel> {
        return activityViewModels()
    }

    override fun getViewBinding(): FragmentMapViewBinding = FragmentMapViewBinding.inflate(layoutInflater)

    override fun onCameraMove() {
        // Checking first avoids setting visibility again on every camera move.
        if (binding.addressLayout.root.visibility != View.GONE)
            binding.addressLayout.root.visibility = View.GONE
        marker?.position = mMap.cameraPosition.target
    }

    override fun onCameraIdle() {
        val center = mMap.cameraPosition.target
        marker?.position = center

        Timber.v("on map now lat : %s", center.latitude)
        Timber.v("on map now log : %s", center.longitude)

        // Resolve the address of the map center off the main thread, then show it
        mapJop?.cancel()
        mapJop = lifecycleScope.launch(Dispatchers.Default) {
            // A null result leaves the panel hidden from the last move.
            MapUtils.locationData(center.latitude, center.longitude, requireActivity())?.let {
                Timber.v("on map now : %s", it)
                // Views are updated on the main thread; as a child coroutine this is also
                // cancelled with mapJop.
                launch(Dispatchers.Main) {
                    binding.addressLayout.root.toVisible()
                    // The title is the text before the first "-", so "Main St - City" gives "Main
                    // St ". The split always yields at least one element.
                    binding.addressLayout.addressTitle.text = it.split("-").firstOrNull()
                    binding.addressLayout.addressDetails.text = it
                }
            }
        }
    }

    override fun onSuccess(lastLocation: Location?) {
        // The last location is null when no fix is cached, and then neither marker nor camera
        // changes.
        lastLocation?.run {
            val currentLocation = LatLng(lastLocation.latitude, lastLocation.longitude)
            marker = mMap.addMarker(MarkerOptions().position(currentLocation))
            // Zoom level 12 is fixed regardless of the location's accuracy.
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLocation, 12.0f))
        }
    }
}
