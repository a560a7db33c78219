/*
 * Bridges the user API and LocalStore. Profile and insurance uploads are packed as multipart image
 * parts, and most other calls pass straight through. Address selection is written into the local
 * store, so later reads of the selected address, store and loyalty values come from the device
 * rather than the network. A stored address id of -1 means no address is selected.
 */
package com.galtevik.pharmacy.data.repo

import com.galtevik.pharmacy.data.local.loyaltyCash
import com.galtevik.pharmacy.data.local.loyaltyPoint
import com.galtevik.pharmacy.data.local.selectedAddressId
import com.galtevik.pharmacy.data.local.selectedAddressName
import com.galtevik.pharmacy.data.local.selectedBrunch
import com.galtevik.pharmacy.data.local.LocalStore
import com.galtevik.pharmacy.data.remote.calls.UserApi
import com.galtevik.pharmacy.data.remote.request_models.AddMapAddress
import com.galtevik.pharmacy.data.remote.response_models.AddressMapResponse
import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.domain.model.InsuranceFileType
import com.galtevik.pharmacy.domain.model.InsuranceList
import com.galtevik.pharmacy.domain.model.Loyalty
import com.galtevik.pharmacy.domain.model.User
import com.galtevik.pharmacy.domain.repo.UserRepo
import com.galtevik.pharmacy.network.NetworkRemoteServiceCall
import com.galtevik.pharmacy.network.Resource
import com.galtevik.pharmacy.presenter.address.domain.model.Address

import io.reactivex.Completable
import io.reactivex.Single

import java.io.File

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class UserRepoImpl @Inject constructor(
    private val userApi: UserApi,
    private val localStoreImpl: LocalStore
) : UserRepo, NetworkRemoteServiceCall {

    override val userStoredData: User? get() {
        return localStoreImpl.getUser()
    }

    override fun updateProfileImage(image: File): Completable {

        val imageMultiPartBody = MultipartBody.Part.createFormData(
            "image", image.name,
            image.asRequestBody("image/*".toMediaType())
        )
        return userApi.updateProfileImage(imageMultiPartBody)
    }

    override fun getUserInsuranceDoc(): Single<ResponseWrapper<InsuranceList>> {
        return userApi.getUserInsuranceFiles()
    }

    override fun uploadInsuranceDoc(
        type: InsuranceFileType, files: List<File>
    ): Single<ResponseWrapper<InsuranceList>> {
        val body = arrayListOf<MultipartBody.Part>()
        for (file in files) {
            // Each file becomes its own part named by type.value, so all parts share one field
            // name. An empty list yields an empty part list.
            val imageMultiPartBody = MultipartBody.Part.createFormData(
                type.value, file.name,
                file.asRequestBody("image/*".toMediaType())
            )
            body.add(imageMultiPartBody)
        }
        return userApi.uploadInsuranceDoc(body)
    }

    override fun deleteDoc(id: Int): Single<ResponseWrapper<InsuranceList>> {
        return userApi.deleteInsuranceDoc(id)
    }

    override fun addAddressForCurrentLocation(
        latitude: Double, longitude: Double, landmark: String?
    ): Single<AddressMapResponse> {

        val request = AddMapAddress(landmark, latitude, longitude)
        // Local state changes only after the call succeeds, and only once the Single is
        // subscribed. A missing address id or store id leaves the earlier stored value in place,
        // while the name is always overwritten, with a null landmark stored as an empty string.
        return userApi.addAddressForMultiStore(request).doOnSuccess {
            localStoreImpl.selectedAddressName = landmark ?: ""
            it.address?.id?.let { selectedAddressId ->
                localStoreImpl.selectedAddressId = selectedAddressId
            }
            it.region?.storeId?.let { selectedStore ->
                localStoreImpl.selectedBrunch = selectedStore
            }
        }
    }

    override fun hasAddressSelected(): Boolean {
        return localStoreImpl.selectedAddressId != -1
    }

    override val selectedAddressId: Int get() {
        return localStoreImpl.selectedAddressId
    }

    override fun updateSelectedAddress(address: Address) {
        // A null storeId keeps the store from the earlier selection, even though the id and name
        // are replaced.
        address.storeId?.let { localStoreImpl.selectedBrunch = it }
        localStoreImpl.selectedAddressId = address.id

        // Prefer the address name, then its text, then the map address
        localStoreImpl.selectedAddressName =
            if (!address.name.isNullOrBlank()) address.name else if (!address.address.isNullOrBlank()) address.address else address.mapAddress
                ?: ""
    }

    override fun getPointsHistory(): Single<ResponseWrapper<List<Loyalty>>> {
        return userApi.getLoyaltyPoint()
    }

    /**
     * This is read only from the local store, and nothing in this class updates it from
     * getPointsHistory.
     */
    override val userPointsFromLocal: Int get() {
        return localStoreImpl.loyaltyPoint
    }

    override val userPointsCashFromLocal: Float get() {
        return localStoreImpl.loyaltyCash
    }
}
