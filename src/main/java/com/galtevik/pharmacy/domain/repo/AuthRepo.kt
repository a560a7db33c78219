/*
 * Declares authentication operations in three styles. Plain functions answer local questions about
 * stored token and user state. Suspend calls return Resource wrappers for registration, login,
 * guest and social sign-in, and user sync. RxJava Single or Completable calls cover password
 * reset, profile edits, phone verification and logout.
 */
package com.galtevik.pharmacy.domain.repo

import com.galtevik.pharmacy.data.remote.response_models.ResponseAuth
import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.domain.model.SocialType
import com.galtevik.pharmacy.domain.model.User
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File

interface AuthRepo {

    // handle local token
    fun checkIfUserHasAccessToken(): Boolean
    fun isUserGuest(): Boolean
    fun isUserLogin(): Boolean
    fun isUserVerified():Boolean
    fun clearAuthData()

    // handle register & login
    suspend fun register(name:String?, phone:String?, email:String?, birthDate:String?, password:String?, gender :Int, association:String?=null, associationNumber:String?=null, frontFace: File?=null, backFace: File?=null): com.galtevik.pharmacy.network.Resource<ResponseAuth>
    suspend fun login(email:String?, password:String?): com.galtevik.pharmacy.network.Resource<ResponseWrapper<User>>
    suspend fun guest(id:String?): com.galtevik.pharmacy.network.Resource<ResponseAuth>
    suspend fun socialLogin(type : SocialType , id : String?, name:String?): com.galtevik.pharmacy.network.Resource<ResponseWrapper<User>>


    // Sync data
    suspend fun syncUser(): com.galtevik.pharmacy.network.Resource<ResponseWrapper<User>>

    //Editing data
    fun forgetPassword(phone:String, password: String): Single<ResponseWrapper<String>>
    fun verifyPhoneForgetPassword(phone:String): Single<Any>
    fun editUserData(name:String?, email:String?, phone:String?, birthdate: String?, gender: Int?):Single<ResponseWrapper<User>>


    // verification
    fun sendVerifyCode(phone: String): Completable
    fun checkVerifyCode(phone: String,code:String): Single<ResponseWrapper<User>>
    fun checkVerifyCodeGuest(phone: String,code:String): Single<ResponseWrapper<Any>>

    // handle log out
    fun logout(code:String): Single<ResponseAuth>
    fun syncUserData(): Single<ResponseWrapper<User>>
}
