/*
 * Exposes survey submission through the repository as a flow of Resource states.
 */
package com.galtevik.pharmacy.domain.usecase.chat

import com.galtevik.pharmacy.data.remote.request_models.AnswerRequest
import com.galtevik.pharmacy.domain.repo.ChatRepo
import com.galtevik.pharmacy.network.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SubmitReviewUseCase @Inject constructor(
    private val chatRepo: ChatRepo
) {
    operator fun invoke(id: String, answer: List<AnswerRequest>): Flow<Resource<Any>> = flow {
        emit(Resource.Loading())
        // The id and answers pass to the repository unchanged, after Loading has been emitted.
        emit(chatRepo.submitSurvey(id, answer))
    }
}
