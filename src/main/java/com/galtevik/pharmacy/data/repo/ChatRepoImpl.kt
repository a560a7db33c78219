/*
 * Runs the chat operations against ChatApi, each inside safeApiCallGeneric, and returns that
 * helper's Resource result. Only getChatToken touches local state: it asks for a guest token when
 * no user is stored, then saves the chat access token from the reply into LocalStore. Every other
 * method passes its arguments straight to the API.
 */
package com.galtevik.pharmacy.data.repo

import com.galtevik.pharmacy.data.local.chatAccessToken
import com.galtevik.pharmacy.data.local.user
import com.galtevik.pharmacy.data.local.LocalStore
import com.galtevik.pharmacy.data.remote.calls.ChatApi
import com.galtevik.pharmacy.data.remote.request_models.AnswerRequest
import com.galtevik.pharmacy.data.remote.response_models.LastMessagesResponse
import com.galtevik.pharmacy.data.remote.response_models.ResponseAuth
import com.galtevik.pharmacy.data.remote.response_models.SurveyResponse
import com.galtevik.pharmacy.domain.model.MessageType
import com.galtevik.pharmacy.domain.repo.ChatRepo
import com.galtevik.pharmacy.network.NetworkRemoteServiceCall
import com.galtevik.pharmacy.network.Resource
import okhttp3.RequestBody.Companion.toRequestBody
import javax.inject.Inject

class ChatRepoImpl @Inject constructor(
    private val chatApi: ChatApi,
    private val localStore: LocalStore
) : ChatRepo, NetworkRemoteServiceCall {

    override suspend fun getChatToken(name: String, phone: String): Resource<ResponseAuth> {
        return safeApiCallGeneric {
            // The leading parameter keeps its default, so the rest are passed by name
            val resp = chatApi.getToken(phone = phone, name = name, isGuest = localStore.user == null)
            // The token is saved inside the wrapped block, so it is written only after getToken
            // returns; if the call throws, the stored token is left unchanged.
            localStore.chatAccessToken = resp.chatAccessToken
            resp
        }
    }

    override suspend fun sendTextMessage(message: String): Resource<Any> {
        return safeApiCallGeneric {
            chatApi.sendMessage(
                MessageType.TextMessage.value.toRequestBody(),
                message.toRequestBody()
            )
        }
    }

    override suspend fun closeChat(): Resource<SurveyResponse> {
        return safeApiCallGeneric {
            chatApi.closeChat()
        }
    }

    override suspend fun submitSurvey(chatId: String, answers: List<AnswerRequest>): Resource<Any> {
        return safeApiCallGeneric {
            // The answers are passed by position and the chat id by name.
            chatApi.submitSurvey(answers, chatId = chatId)
        }
    }

    override suspend fun getLastChat(): Resource<LastMessagesResponse> {
        return safeApiCallGeneric {
            chatApi.lastChat()
        }
    }
}
