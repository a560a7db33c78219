/*
 * Exposes the repository's last-chat fetch as a flow of Resource states.
 */
package com.galtevik.pharmacy.domain.usecase.chat

import com.galtevik.pharmacy.data.remote.response_models.LastMessagesResponse
import com.galtevik.pharmacy.domain.repo.ChatRepo
import com.galtevik.pharmacy.network.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LastChatUseCase @Inject constructor(
    private val chatRepo: ChatRepo
) {

    operator fun invoke(): Flow<Resource<LastMessagesResponse>> = flow {
        emit(Resource.Loading())
        // Nothing is fetched until collection; collectors then see Loading, followed by the
        // repository's result.
        emit(chatRepo.getLastChat())
    }
}
