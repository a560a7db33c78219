/*
 * Wraps address creation as a cold Flow: each collection emits a Loading state, then runs the
 * repository's suspending add call and emits its Resource result, so nothing runs until the flow
 * is collected.
 */
package com.galtevik.pharmacy.presenter.address.domain.usecase

import com.galtevik.pharmacy.data.remote.request_models.AddressRequest
import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.network.Resource
import com.galtevik.pharmacy.presenter.address.domain.model.Address
import com.galtevik.pharmacy.presenter.address.domain.repo.AddressRepo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CreateAddressUseCase @Inject constructor(
    private val addressRepo: AddressRepo
) {
    operator fun invoke(data: AddressRequest): Flow<Resource<ResponseWrapper<Address>>> =
        flow {
            emit(Resource.Loading())
            // Any exception thrown by addAddress propagates to the collector.
            emit(addressRepo.addAddress(data))
        }
}
