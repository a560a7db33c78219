/*
 * Sends survey answers through the review use case and re-emits each Resource it produces on a
 * shared flow that the screen collects. Collection runs in viewModelScope, so it stops when the
 * view model is cleared.
 */
package com.galtevik.pharmacy.presenter.chat.survey

import androidx.lifecycle.viewModelScope
import com.galtevik.pharmacy.base.BaseViewModel
import com.galtevik.pharmacy.data.remote.request_models.AnswerRequest
import com.galtevik.pharmacy.domain.usecase.chat.SubmitReviewUseCase
import com.galtevik.pharmacy.network.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SurveyViewModel @Inject constructor(
    private val submitReviewUseCase: SubmitReviewUseCase
) : BaseViewModel() {

    /**
     * Has no replay, so a Resource emitted before anyone collects is lost, and emit suspends until
     * current collectors take it.
     */
    private val surveyLiveData by lazy { MutableSharedFlow<Resource<*>>() }
    val surveyObserver: SharedFlow<Resource<*>> get() = surveyLiveData.asSharedFlow()

    fun submitQuestion(id: String, data: List<AnswerRequest>) {
        submitReviewUseCase(id, data)
            .onEach { surveyLiveData.emit(it) }
            .launchIn(viewModelScope)
    }
}
