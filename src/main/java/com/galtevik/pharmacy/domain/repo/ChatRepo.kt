/*
 * Declares the suspend calls of a chat flow. They cover getting a chat token from a name and
 * phone, sending text, fetching the last messages, closing the chat, which yields a
 * SurveyResponse, and submitting survey answers for a chat id. Every result comes wrapped in
 * Resource.
 */
package com.galtevik.pharmacy.domain.repo

import com.galtevik.pharmacy.data.remote.request_models.AnswerRequest
import com.galtevik.pharmacy.data.remote.response_models.LastMessagesResponse
import com.galtevik.pharmacy.data.remote.response_models.ResponseAuth
import com.galtevik.pharmacy.data.remote.response_models.SurveyResponse
import com.galtevik.pharmacy.network.Resource

interface ChatRepo {
    suspend fun getChatToken(name :String, phone:String): Resource<ResponseAuth>
    suspend fun sendTextMessage(message :String): Resource<Any>
    suspend fun getLastChat(): Resource<LastMessagesResponse>
    suspend fun closeChat():Resource<SurveyResponse>
    suspend fun submitSurvey(chatId: String,  answers:List<AnswerRequest>):Resource<Any>

}
