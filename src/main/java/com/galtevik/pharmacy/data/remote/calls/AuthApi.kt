/*
 * Retrofit interface for sign-in, sign-up, password recovery, phone OTP checks, profile edits and
 * social sign-in against the client's base URL. It mixes two call styles: suspend functions return
 * the parsed body directly and throw on a failed request, while Single and Completable calls wait
 * until subscribed and report failures through onError. Sign-in calls return ResponseAuth, while
 * user data comes inside ResponseWrapper.
 */
package com.galtevik.pharmacy.data.remote.calls

import com.galtevik.pharmacy.data.remote.request_models.EditProfileRequest
import com.galtevik.pharmacy.data.remote.request_models.ForgetPasswordRequest
import com.galtevik.pharmacy.data.remote.request_models.LoginRequest
import com.galtevik.pharmacy.data.remote.request_models.RegisterRequest
import com.galtevik.pharmacy.data.remote.request_models.SocialAppleRequest
import com.galtevik.pharmacy.data.remote.request_models.SocialFacebookRequest
import com.galtevik.pharmacy.data.remote.request_models.SocialGoogleRequest
import com.galtevik.pharmacy.data.remote.response_models.ResponseAuth
import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.domain.model.User
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query

interface AuthApi {
    @POST("login")
    suspend fun login(@Body request: LoginRequest): ResponseAuth

    @POST("guest")
    suspend fun guest(@Query("customer_id") id: String?): ResponseAuth

    @POST("register")
    suspend fun register(@Body request: RegisterRequest): ResponseAuth

    /**
     * Multipart overload of register on the same path: each map entry becomes a named form part,
     * and a null front or back face part is left out of the request.
     */
    @Multipart
    @POST("register")
    suspend fun register(
        @PartMap data: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part frontFace: MultipartBody.Part?,
        @Part backFace: MultipartBody.Part?
    ): ResponseAuth

    @POST("users/logout")
    fun logout(@Query("customer_id") id: String): Single<ResponseAuth>

    /**
     * syncUser and getUserData call the same endpoint; choose by whether the caller uses
     * coroutines or RxJava.
     */
    @GET("users/userData")
    suspend fun syncUser(): ResponseWrapper<User>

    @GET("forgetpassword/validatephone")
    fun checkPhoneForgetPassword(@Query("phone") phone: String): Single<Any>

    @POST("changepassword")
    fun forgetPassword(@Body request: ForgetPasswordRequest): Single<ResponseWrapper<String>>

    /**
     * Completable: the response body is ignored, and only success or failure reaches the
     * subscriber.
     */
    @POST("phoneOtp")
    fun sendVerifyCode(@Query("phone") phone: String): Completable

    @POST("checkOtp")
    fun verifyCode(
        @Query("phone") phone: String,
        @Query("otp") otp: String
    ): Single<ResponseWrapper<User>>

    @POST("checkOtpGuest")
    fun verifyOtbGuestCode(
        @Query("phone") phone: String,
        @Query("otp") otp: String
    ): Single<ResponseWrapper<Any>>

    @POST("users/editCustomer")
    fun updateProfile(@Body request: EditProfileRequest): Single<ResponseWrapper<User>>

    @GET("users/userData")
    fun getUserData(): Single<ResponseWrapper<User>>

    @POST("users/faceBookAuth")
    suspend fun facebook(@Body request: SocialFacebookRequest): ResponseAuth?

    @POST("users/googleAuth")
    suspend fun google(@Body request: SocialGoogleRequest): ResponseAuth?

    @POST("users/appleAuth")
    suspend fun apple(@Body request: SocialAppleRequest): ResponseAuth?
}
