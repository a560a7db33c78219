/*
 * Edits an address through a cold Flow that emits Loading and then the repository's result.
 * Separately, it syncs the selected address with the edited one and reports whether the selected
 * store changed.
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

class EditAddressUseCase @Inject constructor(
    private val addressRepo: AddressRepo
) {
    operator fun invoke(data: AddressRequest): Flow<Resource<ResponseWrapper<Address>>> =
        flow {
            emit(Resource.Loading())
            emit(addressRepo.editAddress(data))
        }

    // Returns true when the edited address is the selected one and its store changed.
    fun updateSelectedAddress(address: Address): Boolean {
        if (addressRepo.isTheSelectedAddress(address)) {
            // Read the old store before updateSelectedAddress replaces the selection, since
            // reading it afterwards would compare the new store with itself. For example, old
            // store 3 and edited storeId 5 give true, while storeId 3 gives false.
            val previousStore = addressRepo.getSelectedStore()
            addressRepo.updateSelectedAddress(address)
            return if (address.storeId == previousStore)
                false
            else
                true
        } else {
            return false
        }
    }
}
