/*
 * Implements AddressRepo by running each AddressApi call inside safeApiCallGeneric, which returns
 * its outcome as a Resource, while the chosen address lives in LocalStore. updateSelectedAddress
 * writes the branch, address id and display name there, and the read methods return those stored
 * values.
 */
package com.galtevik.pharmacy.presenter.address.data.repo

import com.galtevik.pharmacy.data.local.selectedAddressId
import com.galtevik.pharmacy.data.local.selectedAddressName
import com.galtevik.pharmacy.data.local.selectedBrunch
import com.galtevik.pharmacy.data.local.LocalStore
import com.galtevik.pharmacy.data.remote.request_models.AddressRequest
import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.network.NetworkRemoteServiceCall
import com.galtevik.pharmacy.network.Resource
import com.galtevik.pharmacy.presenter.address.data.remote.AddressApi
import com.galtevik.pharmacy.presenter.address.domain.model.Address
import com.galtevik.pharmacy.presenter.address.domain.repo.AddressRepo
import javax.inject.Inject

class AddressRepoImpl @Inject constructor(
    private val addressApi: AddressApi,
    private val localStoreImpl: LocalStore,
): AddressRepo, NetworkRemoteServiceCall {

    override suspend fun getUserAddress(): Resource<ResponseWrapper<List<Address>>> {
        return safeApiCallGeneric {  addressApi.getUserAddress()}
    }

    override suspend fun addAddress(request: AddressRequest): Resource<ResponseWrapper<Address>> {
        return safeApiCallGeneric {  addressApi.addNewAddress(request) }
    }

    override suspend fun editAddress(request: AddressRequest): Resource<ResponseWrapper<Address>> {
        return safeApiCallGeneric {  addressApi.editNewAddress(request) }
    }

    override suspend fun removeAddress(id: Int): Resource<ResponseWrapper<Address>> {
        return safeApiCallGeneric {  addressApi.removeAddress(id) }
    }

    override fun updateSelectedAddress(address: Address) {
        // Only a non-null storeId replaces the stored branch; otherwise the previous branch stays,
        // so it may belong to an earlier address.
        address.storeId?.let { localStoreImpl.selectedBrunch = it }
        localStoreImpl.selectedAddressId = address.id
        // Display name falls back from name to address to map address
        localStoreImpl.selectedAddressName =
            if (address.name.isNullOrBlank().not()) address.name
            else if (address.address.isNullOrBlank().not())
                // Example: a blank name with address "12 Main St" stores "12 Main St"; if name and
                // address are blank and mapAddress is null, an empty string is stored.
                address.address
            else address.mapAddress ?: ""
    }

    override fun isTheSelectedAddress(address: Address): Boolean {
        // Matches on id alone, so a different Address object with the same id also counts as
        // selected.
        return getSelectedAddress() == address.id
    }

    override fun getSelectedAddress(): Int {
        return localStoreImpl.selectedAddressId
    }

    override fun getSelectedStore(): Int {
        return localStoreImpl.selectedBrunch
    }

}
