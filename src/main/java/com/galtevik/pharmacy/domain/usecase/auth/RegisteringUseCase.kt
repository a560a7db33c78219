/*
 * Wraps registration in a cold Flow that emits a loading state, then the Resource the auth
 * repository returns for the given fields and optional front and back files, and then runs the FCM
 * update use case.
 */
package com.galtevik.pharmacy.domain.usecase.auth

import com.galtevik.pharmacy.data.remote.response_models.ResponseAuth
import com.galtevik.pharmacy.domain.repo.AuthRepo
import com.galtevik.pharmacy.domain.usecase.app.UpdateFcmUseCase
import com.galtevik.pharmacy.network.Resource
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import timber.log.Timber

class RegisteringUseCase @Inject constructor(
    private val authRepo: AuthRepo,
    private val updateFcmUseCase: UpdateFcmUseCase,
) {
    operator fun invoke(
        name: String,
        phone: String,
        email: String,
        birthDate: String?,
        password: String,
        gender: Int,
        association: String? = null,
        association_number: String? = null,
        frontFace: File? = null,
        backFace: File? = null,
    ): Flow<Resource<ResponseAuth>> = flow {
        emit(Resource.Loading())
        emit(
            authRepo.register(
                name,
                phone,
                email,
                birthDate,
                password,
                gender,
                association,
                association_number,
                frontFace,
                backFace
            )
        )
        // This runs after the register result is emitted, whatever that result is; FCM failures
        // are only logged by catch, so they never reach the collector.
        updateFcmUseCase(null).catch { Timber.e(it, "update fcm failed") }.collect {
            Timber.v("update fcm success")
        }
    }
}
