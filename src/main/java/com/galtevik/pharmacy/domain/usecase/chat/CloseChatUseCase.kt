/*
 * Exposes closing the chat as a flow of Resource states whose final value carries the repository's
 * survey response.
 */
package com.galtevik.pharmacy.domain.usecase.chat

import com.galtevik.pharmacy.data.remote.response_models.SurveyResponse
import com.galtevik.pharmacy.domain.repo.ChatRepo
import com.galtevik.pharmacy.network.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CloseChatUseCase @Inject constructor(
    private val chatRepo: ChatRepo
) {

    operator fun invoke(): Flow<Resource<SurveyResponse>> = flow {
        emit(Resource.Loading())
        // Runs only when the flow is collected, after Loading.
        emit(chatRepo.closeChat())
    }
}
