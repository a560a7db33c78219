/*
 * Declares the address operations the use cases depend on. Suspending calls return a
 * Resource-wrapped ResponseWrapper, while the plain calls read or replace the current selected
 * address and store synchronously.
 */
package com.galtevik.pharmacy.presenter.address.domain.repo

import com.galtevik.pharmacy.data.remote.request_models.AddressRequest
import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.network.Resource
import com.galtevik.pharmacy.presenter.address.domain.model.Address

interface AddressRepo {
    /**
     * Each suspending call yields one Resource result, which the use cases emit right after their
     * Loading state.
     */
    suspend fun getUserAddress(): Resource<ResponseWrapper<List<Address>>>
    suspend fun addAddress(data: AddressRequest): Resource<ResponseWrapper<Address>>
    suspend fun editAddress(data: AddressRequest): Resource<ResponseWrapper<Address>>
    suspend fun removeAddress(id: Int): Resource<ResponseWrapper<Address>>
    fun getSelectedAddress(): Int
    fun isTheSelectedAddress(address: Address): Boolean
    fun updateSelectedAddress(address: Address)
    fun getSelectedStore():Int
}
