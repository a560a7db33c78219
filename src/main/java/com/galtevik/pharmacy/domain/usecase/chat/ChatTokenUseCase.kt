/*
 * Exposes the repository's chat-token request as a flow of Resource states.
 */
package com.galtevik.pharmacy.domain.usecase.chat

import com.galtevik.pharmacy.data.remote.response_models.ResponseAuth
import com.galtevik.pharmacy.domain.repo.ChatRepo
import com.galtevik.pharmacy.network.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ChatTokenUseCase @Inject constructor(
    private val chatRepo: ChatRepo
) {

    operator fun invoke(name: String,phone: String): Flow<Resource<ResponseAuth>> = flow {
        // Loading comes first so collectors can show progress; each new collection repeats the
        // request.
        emit(Resource.Loading())
        emit(chatRepo.getChatToken(name,phone))
    }
}
