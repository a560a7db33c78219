/*
 * Loads the user's addresses as a cold Flow that emits Loading and then the repository's list
 * result, and exposes the selected address id.
 */
package com.galtevik.pharmacy.presenter.address.domain.usecase

import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.network.Resource
import com.galtevik.pharmacy.presenter.address.domain.model.Address
import com.galtevik.pharmacy.presenter.address.domain.repo.AddressRepo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UserAddressesUseCase @Inject constructor(
    private val addressRepo: AddressRepo
) {
    operator fun invoke(): Flow<Resource<ResponseWrapper<List<Address>>>> =
        flow {
            emit(Resource.Loading())
            emit(addressRepo.getUserAddress())
        }

    /**
     * Reads the selection straight from the repository on each call, with no Flow or Loading
     * state.
     */
    fun selectedAddress(): Int = addressRepo.getSelectedAddress()
}
