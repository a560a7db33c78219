/*
 * Runs email, Facebook and Google logins as cold flows that emit Loading and then the repo result,
 * and after a successful result sends the FCM token through UpdateFcmUseCase. All three entry
 * points share emitAndUpdateFcm, so the success check and the token update live in one place.
 */
package com.galtevik.pharmacy.domain.usecase.auth

import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.domain.model.SocialType
import com.galtevik.pharmacy.domain.model.User
import com.galtevik.pharmacy.domain.repo.AuthRepo
import com.galtevik.pharmacy.domain.usecase.app.UpdateFcmUseCase
import com.galtevik.pharmacy.network.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import timber.log.Timber

class LoginUseCase @Inject constructor(
    private val authRepo: AuthRepo,
    private val updateFcmUseCase: UpdateFcmUseCase,
) {
    operator fun invoke(email: String, password: String): Flow<Resource<ResponseWrapper<User>>> = flow {
        emit(Resource.Loading())
        emitAndUpdateFcm(authRepo.login(email, password))
    }

    fun loginByFacebook(id: String, name: String) = socialLogin(SocialType.FACEBOOK, id, name)

    fun loginByGoogle(id: String, name: String) = socialLogin(SocialType.GOOGLE, id, name)

    /**
     * Facebook and Google logins differ only in the SocialType passed to the repo.
     */
    private fun socialLogin(type: SocialType, id: String, name: String): Flow<Resource<ResponseWrapper<User>>> = flow {
        emit(Resource.Loading())
        emitAndUpdateFcm(authRepo.socialLogin(type, id, name))
    }

    /**
     * The result goes out first; after a successful login the FCM token is sent for the new user.
     * A failed token update is only logged.
     */
    private suspend fun FlowCollector<Resource<ResponseWrapper<User>>>.emitAndUpdateFcm(
        result: Resource<ResponseWrapper<User>>
    ) {
        emit(result)
        if (result is Resource.Success) {
            // The token flow is collected inside this flow, so the caller's flow completes only
            // after the update ends. catch keeps an error from the update from failing the login
            // flow.
            updateFcmUseCase(null).catch { Timber.e(it) }.collect { Timber.v("update fcm success") }
        }
    }
}
