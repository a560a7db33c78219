/*
 * Sends an FCM token to the server through AppRepo as a cold flow that runs each time it is
 * collected, and marks success in a stored status flag.
 */
package com.galtevik.pharmacy.domain.usecase.app

import com.galtevik.pharmacy.domain.repo.AppRepo
import com.galtevik.pharmacy.network.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class UpdateFcmUseCase @Inject constructor(val appRepo: AppRepo) {

    operator fun invoke(token: String?) = flow {
        // Fall back to the stored token only when none was passed in
        val fcmToken = if (token == null) {
            appRepo.getFcmToken()
        } else token
        // A null or blank token ends the flow with no emission.
        if (fcmToken.isNullOrBlank()) return@flow
        val response = appRepo.updateFcmToken(fcmToken)
        if (response is Resource.Success) {
            // The flag is set before emitting, so isReadyForUpdateFcm returns false from then on.
            appRepo.updateFcmStatus(true)
            emit(response)
        } else {
            // Any result other than Success is thrown, so collectors must catch errors.
            throw response.exception!!
        }
    }

    /**
     * True only when the status flag is unset and a token is stored.
     */
    suspend fun isReadyForUpdateFcm(): Boolean {
        return if (appRepo.getFcmStatus().not()) {
            appRepo.hasFcmToken()
        } else false
    }
}
