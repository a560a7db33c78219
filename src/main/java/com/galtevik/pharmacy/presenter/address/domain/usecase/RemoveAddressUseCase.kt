/*
 * Removes an address by id through a cold Flow that emits Loading and then the repository's
 * result, and lets callers check whether an id matches the selected address.
 */
package com.galtevik.pharmacy.presenter.address.domain.usecase

import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.network.Resource
import com.galtevik.pharmacy.presenter.address.domain.model.Address
import com.galtevik.pharmacy.presenter.address.domain.repo.AddressRepo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RemoveAddressUseCase @Inject constructor(
    private val addressRepo: AddressRepo
) {
    operator fun invoke(id: Int): Flow<Resource<ResponseWrapper<Address>>> =
        flow {
            emit(Resource.Loading())
            emit(addressRepo.removeAddress(id))
        }

    /**
     * True only when the id equals the repository's selected address id at the moment of the call.
     */
    fun isSelectedAddress(id: Int): Boolean {
        return addressRepo.getSelectedAddress() == id
    }
}
