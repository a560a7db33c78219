/*
 * Holds the state of an address form that is used both to create and to edit an address: the
 * chosen governorate, area and region, a map point, and a string map of field inputs. Submitting
 * builds an AddressRequest from that state, runs the create or edit use case, and turns each
 * Resource state into AddressAction values on a shared flow that the screen collects. Region lists
 * and current-location addresses go through the base class's execute into single-live-event
 * observers. updateMapAddress copies an existing Address into the inputs and the selection, but
 * only while the name input is still blank.
 */
package com.galtevik.pharmacy.presenter.address.fragment

import androidx.lifecycle.viewModelScope

import com.galtevik.pharmacy.base.BaseViewModel
import com.galtevik.pharmacy.common.utils.common.SingleLiveEvent
import com.galtevik.pharmacy.data.remote.request_models.AddressRequest
import com.galtevik.pharmacy.data.remote.response_models.AddressMapResponse
import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.data.repo.CompanyRepoImpl
import com.galtevik.pharmacy.data.repo.UserRepoImpl
import com.galtevik.pharmacy.domain.model.Area
import com.galtevik.pharmacy.domain.model.Governorate
import com.galtevik.pharmacy.domain.model.Region
import com.galtevik.pharmacy.network.IViewState
import com.galtevik.pharmacy.network.Resource
import com.galtevik.pharmacy.presenter.address.domain.model.Address
import com.galtevik.pharmacy.presenter.address.domain.usecase.CreateAddressUseCase
import com.galtevik.pharmacy.presenter.address.domain.usecase.EditAddressUseCase
import com.galtevik.pharmacy.presenter.address.fragment.create.AddressAction
import com.google.android.gms.maps.model.LatLng

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AddressViewModel @Inject constructor(
    private val createAddressUseCase: CreateAddressUseCase,
    private val editAddressUseCase: EditAddressUseCase,
    private val userRepoImpl: UserRepoImpl,
    private val companyRepoImpl: CompanyRepoImpl

) : BaseViewModel() {

    /**
     * updateMapAddress writes the keys name, phone, additional_phone, building, floor, apartment,
     * landmark and street, and turns null fields into empty strings.
     */
    val inputsMap: HashMap<String, String> by lazy { HashMap() }

    private val regionsLiveData by lazy { SingleLiveEvent<IViewState<ResponseWrapper<List<Governorate>>>>() }
    private val addAddressLiveEvent by lazy { SingleLiveEvent<IViewState<AddressMapResponse>>() }

    /**
     * Created with no replay and no buffer, so an action emitted while nothing is collecting is
     * lost, and emit suspends until every active collector has taken it.
     */
    private val actionLiveData by lazy { MutableSharedFlow<AddressAction>() }


    /**
     * Each of these three is set from outside or by updateMapAddress. A null value sends id 0 in
     * requests and prints as "null" in getAddress.
     */
    var governorate: Governorate? = null
    var area: Area? = null
    var region: Region? = null
    private var mapSelectedLocation: LatLng? = null

    val regionsObserver: SingleLiveEvent<IViewState<ResponseWrapper<List<Governorate>>>>
        get() = regionsLiveData

    fun getMapSelectedLocation(): LatLng? {
        return mapSelectedLocation
    }

    fun setMapSelectedLocation(mapSelectedLocation: LatLng?) {
        this.mapSelectedLocation = mapSelectedLocation
    }

    val actionObserver: SharedFlow<AddressAction>
        get() = actionLiveData.asSharedFlow()

    fun getRegions() {
        var single = companyRepoImpl.getRegions()
        // Fill in the missing areas and regions of the current selection from the fetched list
        single = single.doOnSuccess { listResponseWrapper ->
            if (governorate?.areas.isNullOrEmpty()) {
                // Copying only happens when the current governorate has no areas, as is the case
                // after updateMapAddress builds it from an id and a name. The fetched governorate
                // with the same id supplies them, and the area's regions are copied the same way
                // one level down.
                listResponseWrapper.data.firstOrNull { it.id == governorate?.id }?.let { governorate ->
                    this.governorate?.areas = governorate.areas

                    if (area?.regions.isNullOrEmpty()) {
                        governorate.areas?.firstOrNull { it.id == area?.id }?.let { area ->
                            this.area?.regions = area.regions
                        }
                    }
                }
            }
        }
        // doOnSuccess runs before the value goes downstream, so observers of regionsLiveData see
        // the selection already filled in.
        execute(single, regionsLiveData)
    }

    fun addNewAddress(
        name: String,
        phone: String,
        extraPhone: String = "",
        building: String,
        floor: String,
        apartment: String,
        street: String,
        landmark: String = ""
    ): Job {
        // A missing selection becomes id 0. Latitude and longitude stay null when no map point has
        // been chosen.
        val request = AddressRequest(
            cityId = governorate?.id ?: 0,
            areaId = area?.id ?: 0,
            regionId = region?.id ?: 0,
            name = name,
            address = getAddress(),
            floor = floor,
            apartment = apartment,
            streetName = street,
            buildingNumber = building,
            landMark = landmark,
            phone = phone,
            additionalPhone = extraPhone,
            latitude = mapSelectedLocation?.latitude,
            longitude = mapSelectedLocation?.longitude
        )
        // Each call starts a new collection in viewModelScope, which ends when the view model is
        // cleared. The returned Job lets the caller cancel it sooner.
        return createAddressUseCase.invoke(request).onEach {
            when (it) {
                is Resource.Loading -> actionLiveData.emit(AddressAction.Loading)
                is Resource.Error -> actionLiveData.emit(AddressAction.FailCreateAddress(it.exception))
                is Resource.Success -> {
                    // On success the created address is emitted first, even if it is null, and
                    // GoBack follows it.
                    actionLiveData.emit(AddressAction.SuccessCreateAddress(it.data?.data))
                    actionLiveData.emit(AddressAction.GoBack)
                }
            }
        }.launchIn(viewModelScope)
    }

    fun editAddress(
        id: Int,
        name: String,
        phone: String,
        extraPhone: String = "",
        building: String,
        floor: String,
        apartment: String,
        street: String,
        landmark: String = ""
    ): Job {
        val request = AddressRequest(
            addressId = id,
            cityId = governorate?.id ?: 0,
            areaId = area?.id ?: 0,
            regionId = region?.id ?: 0,
            name = name,
            address = getAddress(),
            floor = floor,
            apartment = apartment,
            streetName = street,
            buildingNumber = building,
            landMark = landmark,
            phone = phone,
            additionalPhone = extraPhone,
            latitude = mapSelectedLocation?.latitude,
            longitude = mapSelectedLocation?.longitude
        )
        return editAddressUseCase.invoke(request).onEach {
            when (it) {
                is Resource.Loading -> actionLiveData.emit(AddressAction.Loading)
                is Resource.Error -> actionLiveData.emit(AddressAction.FailEditAddress(it.exception))
                is Resource.Success -> {
                    actionLiveData.emit(AddressAction.SuccessEditAddress(it.data?.data))
                    // When the response carries no address, only SuccessEditAddress is sent.
                    // Otherwise, if updateSelectedAddress returns true, ShowStoreChangeDialog is
                    // sent instead of GoBack.
                    it.data?.data?.let {
                        if (editAddressUseCase.updateSelectedAddress(it))
                            actionLiveData.emit(AddressAction.ShowStoreChangeDialog)
                        else
                            actionLiveData.emit(AddressAction.GoBack)
                    }
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * String templates print null as text. For example, governorate "A", area "B" and no region
     * give "A-B-null".
     */
    fun getAddress(): String = "${governorate?.name}-${area?.name}-${region?.name}"


    fun updateMapAddress(item: Address?) {
        // If the user has already typed a name, a later call leaves the inputs and the selection
        // untouched. A null item also changes nothing.
        if (inputsMap["name"].isNullOrBlank() && item != null) {
            inputsMap["name"] = item.name ?: ""
            inputsMap["phone"] = item.phone ?: ""
            inputsMap["additional_phone"] = item.extraPhone ?: ""
            inputsMap["building"] = item.buildingNumber ?: ""
            inputsMap["floor"] = item.floor ?: ""
            inputsMap["apartment"] = item.apartmentNumber ?: ""
            inputsMap["landmark"] = item.landmark ?: ""
            inputsMap["street"] = item.streetName ?: ""
            governorate = Governorate(id = item.cityId, name = item.cityName)
            area = Area(item.areaId, item.areaName)
            region = Region(item.regionId, item.regionName)
            val lat = item.latitude
            val lng = item.longitude
            // The previous map point stays in place unless both coordinates are present.
            if (lat != null && lng != null) {
                mapSelectedLocation = LatLng(lat, lng)
            }
        }
    }

    val addressObserver: SingleLiveEvent<IViewState<AddressMapResponse>>
        get() = addAddressLiveEvent

    /**
     * The result reaches the screen through addressObserver, not through the action flow.
     */
    fun addAddress(latitude: Double, longitude: Double, landmark: String?) {
        execute(
            userRepoImpl.addAddressForCurrentLocation(latitude, longitude, landmark),
            addAddressLiveEvent
        )
    }

    /**
     * Reads the repository's value each time it is called, so it is never cached here.
     */
    fun getCurrentSelectedAddressId(): Int {
        return userRepoImpl.selectedAddressId
    }
}
