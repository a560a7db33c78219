/*
 * Retrofit interface for the chat service. Every method takes an absolute @Url that defaults to a
 * path under BuildConfig.CHAT_URL and overrides the client's base URL, so callers normally leave
 * it out.
 */
package com.galtevik.pharmacy.data.remote.calls

import com.galtevik.pharmacy.BuildConfig
import com.galtevik.pharmacy.data.remote.request_models.AnswerRequest
import com.galtevik.pharmacy.data.remote.response_models.LastMessagesResponse
import com.galtevik.pharmacy.data.remote.response_models.ResponseAuth
import com.galtevik.pharmacy.data.remote.response_models.SurveyResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url

interface ChatApi {

    @POST
    suspend fun getToken(
        @Url url: String = "${BuildConfig.CHAT_URL}auth/token",
        @Query("phone") phone: String,
        @Query("name") name: String,
        @Query("isGuest") isGuest: Boolean
    ): ResponseAuth

    /**
     * Retrofit skips null parts, so a text message sends type and body, while a file message sends
     * type and the file part.
     */
    @Multipart
    @POST
    suspend fun sendMessage(
        @Part("type") type: RequestBody,
        @Part("body") message: RequestBody? = null,
        @Part file: MultipartBody.Part? = null,
        @Url url: String = "${BuildConfig.CHAT_URL}message/send",
    ): Any

    @GET
    suspend fun lastChat(@Url url: String = "${BuildConfig.CHAT_URL}contact/chat/open"): LastMessagesResponse

    @POST
    suspend fun closeChat(@Url url: String = "${BuildConfig.CHAT_URL}contact/close"): SurveyResponse

    /**
     * chatId travels as a query parameter, while the answers list forms the JSON body.
     */
    @POST
    suspend fun submitSurvey(
        @Body answer: List<AnswerRequest>,
        @Url url: String = "${BuildConfig.CHAT_URL}survey/complete",
        @Query("chatId") chatId: String
    ): Any
}
