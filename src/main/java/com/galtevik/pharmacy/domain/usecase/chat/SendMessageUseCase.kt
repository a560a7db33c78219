/*
 * Exposes sending a text message through the repository as a flow of Resource states.
 */
package com.galtevik.pharmacy.domain.usecase.chat

import com.galtevik.pharmacy.domain.repo.ChatRepo
import com.galtevik.pharmacy.network.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SendMessageUseCase @Inject constructor(
    private val chatRepo: ChatRepo
) {

    /**
     * Named method rather than invoke, so callers write sendText(message).
     */
    fun sendText(message: String): Flow<Resource<Any>> = flow {
        emit(Resource.Loading())
        emit(chatRepo.sendTextMessage(message))
    }
}
