/*
 * Runs a guest login as a cold flow: nothing reaches AuthRepo until the flow is collected, and
 * each collection calls guest again.
 */
package com.galtevik.pharmacy.domain.usecase.auth

import com.galtevik.pharmacy.data.remote.response_models.ResponseAuth
import com.galtevik.pharmacy.domain.repo.AuthRepo
import com.galtevik.pharmacy.network.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GuestUseCase @Inject constructor(private val authRepo: AuthRepo) {
    /**
     * Emits Loading, then the guest login result. The repo stores the guest tokens on success.
     */
    operator fun invoke(deviceId: String): Flow<Resource<ResponseAuth>> = flow {
        // Loading precedes the call so that collectors can show progress meanwhile.
        emit(Resource.Loading())
        emit(authRepo.guest(deviceId))
    }
}
