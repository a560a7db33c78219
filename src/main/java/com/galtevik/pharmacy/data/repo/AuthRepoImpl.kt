/*
 * Keeps the app's session in LocalStore in step with the auth API. Each successful call writes
 * tokens and/or the user JSON into the shared LocalStore and sets userAccessMode, which the check
 * methods read back: guest() and logout set it to false, and only calls that store a user set it
 * to true. Coroutine methods wrap calls in safeApiCallGeneric and act only on Resource.Success. Rx
 * methods attach their side effects with doOnSuccess, so nothing is written until the Single emits
 * a value. Login paths move the Firebase topic subscription from guest to user, and login and
 * socialLogin finish by calling syncUser to fetch and store the profile.
 */
package com.galtevik.pharmacy.data.repo

import com.galtevik.pharmacy.data.local.accessToken
import com.galtevik.pharmacy.data.local.cartCount
import com.galtevik.pharmacy.data.local.cartTotal
import com.galtevik.pharmacy.data.local.refreshToken
import com.galtevik.pharmacy.data.local.selectedAddressId
import com.galtevik.pharmacy.data.local.selectedAddressName
import com.galtevik.pharmacy.data.local.selectedBrunch
import com.galtevik.pharmacy.data.local.userAccessMode
import com.galtevik.pharmacy.data.local.LocalStore
import com.galtevik.pharmacy.data.remote.calls.AuthApi
import com.galtevik.pharmacy.data.remote.request_models.EditProfileRequest
import com.galtevik.pharmacy.data.remote.request_models.ForgetPasswordRequest
import com.galtevik.pharmacy.data.remote.request_models.LoginRequest
import com.galtevik.pharmacy.data.remote.request_models.SocialAppleRequest
import com.galtevik.pharmacy.data.remote.request_models.SocialFacebookRequest
import com.galtevik.pharmacy.data.remote.request_models.SocialGoogleRequest
import com.galtevik.pharmacy.data.remote.response_models.ResponseAuth
import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.domain.model.SocialType
import com.galtevik.pharmacy.domain.model.User
import com.galtevik.pharmacy.domain.repo.AuthRepo
import com.galtevik.pharmacy.fcm.FirebaseTopicHelper
import com.galtevik.pharmacy.network.NetworkRemoteServiceCall
import com.galtevik.pharmacy.network.Resource
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * gson is used only to turn user data into the JSON string that setUser stores.
 */
class AuthRepoImpl @Inject constructor(
    private val authApi: AuthApi,
    private val localStoreImpl: LocalStore,
    private val gson: Gson,
) :AuthRepo, NetworkRemoteServiceCall{

    override fun checkIfUserHasAccessToken(): Boolean {
        // True only when a token is stored and contains non-whitespace, whether or not a user
        // profile is stored too.
        return localStoreImpl.accessToken.isNullOrBlank().not()
    }

    override fun isUserLogin(): Boolean {
        // Depends on the stored user JSON alone, so after register, which saves tokens but no
        // user, this stays false until syncUser or a verify call stores one.
        return localStoreImpl.getUser() != null
    }

    override fun isUserGuest(): Boolean {
        // Guest status is read purely from the flag, so a stored token with userAccessMode false
        // still counts as guest.
        return !localStoreImpl.userAccessMode
    }

    override fun isUserVerified(): Boolean {
        val user = localStoreImpl.getUser()
        // A missing user gives false instead of failing.
        return user != null && user.isVerified
    }

    override suspend fun guest(id: String?): Resource<ResponseAuth> {
        val data = safeApiCallGeneric { authApi.guest(id) }
        if(data is Resource.Success){
            localStoreImpl.accessToken = data.data?.accessToken
            localStoreImpl.refreshToken = data.data?.refreshToken
            // Marks the session as guest, which isUserGuest reads back as true.
            localStoreImpl.userAccessMode = false
            // Subscribes to the guest topic and leaves the user topic, the reverse of what the
            // login paths do.
            FirebaseTopicHelper.subscriveToTopic("guest-52")
            FirebaseTopicHelper.unsubscribeFromTopic("user-52")
        }
        return data
    }



    override suspend fun login(email: String?, password: String?, ): Resource<ResponseWrapper<User>> {
        val data = safeApiCallGeneric { authApi.login(LoginRequest(email, password)) }

        return when (data) {
            is Resource.Success -> {
                localStoreImpl.accessToken = data.data?.accessToken
                localStoreImpl.refreshToken = data.data?.refreshToken

                FirebaseTopicHelper.unsubscribeFromTopic("guest-52")
                FirebaseTopicHelper.subscriveToTopic("user-52")
                // The login result is replaced by the syncUser result, so a login whose tokens
                // were already saved can still return a failure if the profile fetch fails; the
                // tokens stay stored in that case.
                val dataResponse = syncUser()
                dataResponse
            }
            else -> {
                // Any non-success Resource is passed on unchanged, only retyped to match the
                // return type.
                data as Resource<ResponseWrapper<User>>
            }
        }
    }


    override fun logout(code: String): Single<ResponseAuth> {
        return authApi.logout(code)
            .doOnSuccess {
                // The tokens returned by the logout call replace the user's tokens instead of
                // being cleared.
                localStoreImpl.accessToken = it.accessToken
                localStoreImpl.refreshToken = it.refreshToken
                localStoreImpl.userAccessMode = false
                localStoreImpl.cartTotal = 0f
                localStoreImpl.cartCount = 0f
                localStoreImpl.setUser(null)
                // Address and branch ids go back to -1, and the address name is cleared together
                // with the cart totals.
                localStoreImpl.selectedAddressId = -1
                localStoreImpl.selectedAddressName = null
                localStoreImpl.selectedBrunch = -1
                FirebaseTopicHelper.subscriveToTopic("guest-52")
                FirebaseTopicHelper.unsubscribeFromTopic("user-52")
            }
    }

    override suspend fun register(
        name: String?,
        phone: String?,
        email: String?,
        birthDate: String?,
        password: String?,
        gender: Int,
        association: String?,
        associationNumber: String?,
        frontFace: File?,
        backFace: File?,

    ): Resource<ResponseAuth> {
        val fields = HashMap<String, RequestBody>()
        // name, phone, email and password are required: a null in any of them throws
        // NullPointerException before any request is sent.
        fields["name"] = name!!.toRequestBody(null)
        fields["phone"] = phone!!.toRequestBody(null)
        fields["email"] = email!!.toRequestBody(null)
        fields["password"] = password!!.toRequestBody(null)
        fields["gender"] = gender.toString().toRequestBody(null)
        // Optional fields are left out of the map entirely when null, so the server receives no
        // key rather than an empty value.
        if (birthDate != null) fields["birthdate"] = birthDate.toRequestBody(null)
        if (association != null) fields["association"] = association.toRequestBody(null)
        if (associationNumber != null) fields["association_number"] = associationNumber.toRequestBody(null)

        val associationFrontPart = frontFace?.name?.let { name ->
            MultipartBody.Part.createFormData("association_front", name, frontFace.asRequestBody("image/*".toMediaType()))
        }

        val associationBackPart = backFace?.name?.let { name ->
            MultipartBody.Part.createFormData("association_back", name, backFace.asRequestBody("image/*".toMediaType()))
        }


        val data = safeApiCallGeneric { authApi.register(fields, associationFrontPart, associationBackPart)}
        // Unlike login, success saves only the tokens and does not call syncUser, so no user is
        // stored here.
        when (data) {
            is Resource.Success -> {
                FirebaseTopicHelper.unsubscribeFromTopic("guest-52")
                FirebaseTopicHelper.subscriveToTopic("user-52")
                localStoreImpl.accessToken = data.data?.accessToken
                localStoreImpl.refreshToken = data.data?.refreshToken

            }
            else -> {}
        }
        return data
    }

    override suspend fun socialLogin(type: SocialType, id: String?, name: String?): Resource<ResponseWrapper<User>> {
        // The when is used as a value, so it must cover every SocialType; adding a constant stops
        // compilation until a branch is added here.
        val data = when (type) {
            SocialType.FACEBOOK -> safeApiCallGeneric { authApi.facebook(SocialFacebookRequest(id, name)) }
            SocialType.GOOGLE -> safeApiCallGeneric { authApi.google(SocialGoogleRequest(id, name)) }
            SocialType.APPLE -> safeApiCallGeneric { authApi.apple(SocialAppleRequest(id, name)) }
        }
        when (data) {
            is Resource.Success -> {
                localStoreImpl.accessToken = data.data?.accessToken
                localStoreImpl.refreshToken = data.data?.refreshToken
                FirebaseTopicHelper.unsubscribeFromTopic("guest-52")
                FirebaseTopicHelper.subscriveToTopic("user-52")

                // As in login, the caller gets the profile-sync result rather than the social-auth
                // result.
                val dataResponse = syncUser()
                return dataResponse
            }
            else -> {
                return data as Resource<ResponseWrapper<User>>
            }
        }
    }


    override fun sendVerifyCode(phone: String): Completable {
        return authApi.sendVerifyCode(phone)
    }

    override fun checkVerifyCode(phone: String, code: String): Single<ResponseWrapper<User>> {
        return authApi.verifyCode(phone, code)
            .doOnSuccess {
                // A verified code gives full access and stores the returned user in one step.
                localStoreImpl.userAccessMode = true
                localStoreImpl.setUser(gson.toJson(it.data))
            }
    }

    override fun checkVerifyCodeGuest(phone: String, code: String): Single<ResponseWrapper<Any>> {
        // Guest verification stores nothing locally.
        return authApi.verifyOtbGuestCode(phone, code)
    }

    override fun syncUserData(): Single<ResponseWrapper<User>> {
        return authApi.getUserData()
            .doOnSuccess {
                localStoreImpl.userAccessMode = true
                localStoreImpl.setUser(gson.toJson(it.data))
            }
    }

    override suspend fun syncUser(): Resource<ResponseWrapper<User>> {
        // The profile sits one level deeper here: Resource.data is the wrapper and its data is the
        // User that gets stored.
        val dataResponse = safeApiCallGeneric { authApi.syncUser() }
        when (dataResponse) {
            is Resource.Success -> {
                localStoreImpl.userAccessMode = true
                localStoreImpl.setUser(gson.toJson(dataResponse.data?.data))
            }
            else -> {}
        }
        return dataResponse
    }

    override fun editUserData(name: String?, email: String?, phone: String?, birthdate: String?, gender: Int?): Single<ResponseWrapper<User>> {
        // Null arguments are passed into EditProfileRequest unchanged; how they are sent depends
        // on the request's serialization.
        return authApi.updateProfile(
            EditProfileRequest(
                name, phone, email, birthdate, gender
            )
        )
            .doOnSuccess {
                localStoreImpl.userAccessMode = true
                localStoreImpl.setUser(gson.toJson(it.data))
            }
    }

    override fun verifyPhoneForgetPassword(phone: String): Single<Any> {
        return authApi.checkPhoneForgetPassword(phone)
    }

    override fun forgetPassword(phone: String, password: String): Single<ResponseWrapper<String>> {
        return authApi.forgetPassword(ForgetPasswordRequest(phone, password))
    }

    /**
     * Clears only the tokens and the user; userAccessMode, cart totals and address selection keep
     * their values, unlike logout.
     */
    override fun clearAuthData() {
        localStoreImpl.accessToken = null
        localStoreImpl.refreshToken = null
        localStoreImpl.setUser(null)
    }

}
