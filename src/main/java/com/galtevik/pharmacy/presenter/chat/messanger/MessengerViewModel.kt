/*
 * Bridges chat use cases and socket events to the UI through three shared flows. Each listen or
 * request call starts a collector in viewModelScope that forwards every item into the matching
 * flow, so all collection stops when the view model is cleared. Close-chat results from the socket
 * and from closeChat share one flow. Observers should subscribe before events arrive, since the
 * flows keep no replay.
 */
package com.galtevik.pharmacy.presenter.chat.messanger

import androidx.lifecycle.viewModelScope
import com.galtevik.pharmacy.base.BaseViewModel
import com.galtevik.pharmacy.data.remote.response_models.LastMessagesResponse
import com.galtevik.pharmacy.data.remote.response_models.SurveyResponse
import com.galtevik.pharmacy.domain.model.Message
import com.galtevik.pharmacy.domain.usecase.chat.CloseChatUseCase
import com.galtevik.pharmacy.domain.usecase.chat.LastChatUseCase
import com.galtevik.pharmacy.domain.usecase.chat.SendMessageUseCase
import com.galtevik.pharmacy.network.Resource
import com.galtevik.pharmacy.socket.SocketModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber

class MessengerViewModel @Inject constructor(
    private val sendMessageUseCase: SendMessageUseCase,
    private val lastChatUseCase: LastChatUseCase,
    private val closeChatUseCase: CloseChatUseCase,
    private val socketModel: SocketModel
) : BaseViewModel() {

    /**
     * A default MutableSharedFlow has no replay or buffer, so emit suspends until each current
     * subscriber takes the value, and a value emitted with no subscriber is lost.
     */
    private val lastChatLiveData by lazy { MutableSharedFlow<Resource<LastMessagesResponse>>() }
    private val liveMessage by lazy { MutableSharedFlow<Message>() }
    private val closeChatLiveData by lazy { MutableSharedFlow<Resource<SurveyResponse>>() }

    fun getLastChatObserver(): SharedFlow<Resource<LastMessagesResponse>> = lastChatLiveData.asSharedFlow()
    fun getMessagesObserver(): SharedFlow<Message> = liveMessage.asSharedFlow()
    fun getCloseChatLive(): SharedFlow<Resource<SurveyResponse>> = closeChatLiveData.asSharedFlow()

    fun listenToCloseChat() {
        // Each call adds another collector, so calling this twice delivers each close event twice.
        // Socket payloads are wrapped as Success to match the results of closeChat.
        socketModel.listenToClose().onEach { response ->
            closeChatLiveData.emit(Resource.Success(response))
        }.launchIn(viewModelScope)
    }

    fun listenToSocketMessage() {
        viewModelScope.launch(Dispatchers.IO) {
            socketModel.listenToMessages().onEach { message ->
                liveMessage.emit(message)
            }.launchIn(this)
        }
    }

    fun listenToSocketConnection() {
        socketModel.listenToConnection().onEach { isConnected ->
            Timber.v("socket is connected :%s", isConnected)
        }.launchIn(viewModelScope)
    }

    /**
     * The send flow is collected only for its side effects, and its values reach no observer.
     */
    fun sendTextMessage(msg: String): Job = sendMessageUseCase.sendText(msg).launchIn(viewModelScope)

    fun getLastChat(): Job = lastChatUseCase.invoke().onEach {
        lastChatLiveData.emit(it)
    }.launchIn(viewModelScope)

    fun closeChat() {
        closeChatUseCase.invoke().onEach {
            closeChatLiveData.emit(it)
        }.launchIn(viewModelScope)
    }

}
