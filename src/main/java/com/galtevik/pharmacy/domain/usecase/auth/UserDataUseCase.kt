/*
 * Exposes a user sync as a cold Flow that emits a loading state, then the single Resource from the
 * auth repository's syncUser, and then completes.
 */
package com.galtevik.pharmacy.domain.usecase.auth

import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.domain.model.User
import com.galtevik.pharmacy.domain.repo.AuthRepo
import com.galtevik.pharmacy.network.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UserDataUseCase @Inject constructor(
    private val authRepo: AuthRepo,
) {
    operator fun invoke(): Flow<Resource<ResponseWrapper<User>>> = flow {
        emit(Resource.Loading())
        emit(authRepo.syncUser())
    }
}
