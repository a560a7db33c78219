/*
 * Retrofit endpoint that posts an FcmRequest; its reply is typed Any rather than a specific model.
 */
package com.galtevik.pharmacy.data.remote.calls

import com.galtevik.pharmacy.data.remote.request_models.FcmRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface AppApi {
    @POST("users/updateUserFCM")
    suspend fun updateFcm(@Body request: FcmRequest): Any
}
