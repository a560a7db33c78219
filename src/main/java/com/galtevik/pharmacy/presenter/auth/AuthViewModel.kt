/*
 * Backs the sign-in, registration and phone-verification screens: each public method starts a use
 * case or repository call and turns its results into observable state. Email, Google and Facebook
 * logins map each Resource to a LoginAction on one shared flow. Registration, code and password
 * calls go to separate SingleLiveEvent holders. Facebook login runs in two steps: the registered
 * callback receives the SDK's login result, then a Graph request fetches id and name and hands
 * them to the Facebook login use case. All collection runs in viewModelScope, so it stops when the
 * ViewModel is cleared.
 */
package com.galtevik.pharmacy.presenter.auth

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.galtevik.pharmacy.base.BaseViewModel
import com.galtevik.pharmacy.common.utils.common.SingleLiveEvent
import com.galtevik.pharmacy.data.remote.response_models.ResponseAuth
import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.domain.model.User
import com.galtevik.pharmacy.domain.repo.AuthRepo
import com.galtevik.pharmacy.domain.repo.UserRepo
import com.galtevik.pharmacy.domain.usecase.auth.LoginUseCase
import com.galtevik.pharmacy.domain.usecase.auth.RegisteringUseCase
import com.galtevik.pharmacy.domain.usecase.auth.UserDataUseCase
import com.galtevik.pharmacy.network.IViewState
import com.galtevik.pharmacy.network.Resource
import com.galtevik.pharmacy.presenter.auth.login.LoginAction
import com.galtevik.pharmacy.presenter.verification.VerificationAction
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber
import java.io.File
import javax.inject.Inject

/**
 * Dependencies arrive by constructor injection; besides them the class holds only the sync job and
 * the lazily created outputs below.
 */
class AuthViewModel @Inject constructor(
    private val loginUseCase: LoginUseCase,
    private val userRepoImpl: UserRepo,
    private val authRepo: AuthRepo,
    private val registrationUseCase: RegisteringUseCase,
    private val userDataUseCase: UserDataUseCase,
) : BaseViewModel() {

    /**
     * Holds the running verification sync so syncUserData2 can cancel it before starting another;
     * null until the first call.
     */
    private var syncDataJob: Job? = null

    /**
     * Each holder below is created by lazy on first access, so observing it from a screen is
     * enough to create it.
     */
    val forgetPasswordLiveData: SingleLiveEvent<IViewState<ResponseWrapper<String>>> by lazy {
        SingleLiveEvent()
    }
    /**
     * Shared by sendCode and verifyForgetPassword, so an observer receives results from both and
     * cannot tell them apart by the holder alone.
     */
    val sendCodeLiveData: SingleLiveEvent<IViewState<Any>> by lazy {
        SingleLiveEvent()
    }

    val verifyCodeLiveData: SingleLiveEvent<IViewState<ResponseWrapper<User>>> by lazy {
        SingleLiveEvent()
    }
    val verifyCodeGuestLiveData: SingleLiveEvent<IViewState<ResponseWrapper<Any>>> by lazy {
        SingleLiveEvent()
    }
    val userLiveData: SingleLiveEvent<IViewState<ResponseWrapper<User>>> by lazy {
        SingleLiveEvent()
    }

    val authLiveData: SingleLiveEvent<Resource<ResponseAuth>> by lazy {
        SingleLiveEvent()
    }

    /**
     * Created with no replay and no buffer, so emit suspends until every current collector has
     * taken the value, and values emitted while nothing collects are dropped.
     */
    private val verificationLiveData: MutableSharedFlow<VerificationAction> by lazy {
        MutableSharedFlow()
    }

    val verificationObserver : SharedFlow<VerificationAction>
        get() = verificationLiveData.asSharedFlow()

    /**
     * Carries every login outcome regardless of provider; with no replay, a screen must already be
     * collecting when a login starts to see its Loading and result actions.
     */
    internal val actionLiveData: MutableSharedFlow<LoginAction> by lazy {
        MutableSharedFlow()
    }
    val loginActionObserver: SharedFlow<LoginAction>
        get() = actionLiveData.asSharedFlow()

    private val callbackManager: CallbackManager by lazy {
        CallbackManager.Factory.create()
    }

    /**
     * Receives the Graph response for the request built in callBack's onSuccess.
     */
    val userDataRequestFacebook by lazy {
        GraphRequest.GraphJSONObjectCallback { obj, response ->
            Timber.v("facebook data :%s", response)

            // A missing name still allows login with an empty name, but a null object or missing
            // id ends here with no action emitted. For example, an object holding only id 42 calls
            // loginByFacebook with 42 and an empty name.
            val name = if (obj != null && obj.has("name"))
                obj.getString("name")
            else ""

            if (obj != null && obj.has("id")) {
                loginUseCase.loginByFacebook(obj.getString("id"), name).onEach {
                    actionLiveData.emit(when (it) {
                        is Resource.Loading -> LoginAction.Loading
                        is Resource.Success -> LoginAction.LoginSuccess(it.data?.data)
                        is Resource.Error -> LoginAction.LoginFailByFaceBook
                    })
                }.launchIn(viewModelScope)
            }
        }
    }

    /**
     * Only onSuccess continues the flow; cancel and error are logged and emit no LoginAction.
     */
    private val callBack by lazy {
        object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                Timber.v("FACE BOOK success")

                val request =
                    GraphRequest.newMeRequest(result.accessToken, userDataRequestFacebook)
                val bundle = Bundle()
                // Limits the me request to the two fields userDataRequestFacebook reads.
                bundle.putString("fields", "id,name")
                request.parameters = bundle
                request.executeAsync()
            }

            override fun onCancel() {
                Timber.e("cancel request")
            }

            override fun onError(error: FacebookException) {
                Timber.e(error)
            }
        }
    }

    /**
     * Must run before a Facebook login starts, or the LoginManager result never reaches callBack;
     * the screen also forwards activity results to the manager from getCallManager.
     */
    fun initFacebookCallBack() {
        LoginManager.getInstance().registerCallback(
            callbackManager,
            callBack
        )
    }

    fun getCallManager(): CallbackManager {
        return callbackManager
    }


    /**
     * Success forwards the nested data field, which may be null. Only username failures keep the
     * exception; the Google and Facebook failures carry none. The returned Job lets the caller
     * stop collecting.
     */
    fun login(email: String, password: String) = loginUseCase.invoke(email, password).onEach {
        actionLiveData.emit(when (it) {
            is Resource.Loading -> LoginAction.Loading
            is Resource.Success -> LoginAction.LoginSuccess(it.data?.data)
            is Resource.Error -> LoginAction.LoginFailByUsername(it.exception)
        })
    }.launchIn(viewModelScope)

    fun register(
        name: String,
        phone: String,
        email: String,
        birthDate: String?,
        password: String,
        gender: Int,
        association: String? = null,
        associationNumber: String? = null,
        frontFace: File? = null,
        backFace: File? = null,
    ) =
        registrationUseCase.invoke(
            name,
            phone,
            email,
            birthDate,
            password,
            gender,
            association,
            associationNumber,
            frontFace,
            backFace
        ).onEach {
            // onEach runs in viewModelScope's main-thread context, so assigning value directly is
            // allowed here.
            authLiveData.value = it
        }.launchIn(viewModelScope)

    fun syncUserData() {
        // No job is kept here, so nothing cancels an earlier sync; results go to userLiveData
        // through execute.
        execute(authRepo.syncUserData(), userLiveData)
    }

    fun loginWithGoogle(id: String, name: String) = loginUseCase.loginByGoogle(id, name).onEach {
        actionLiveData.emit(when (it) {
            is Resource.Loading -> LoginAction.Loading
            is Resource.Success -> LoginAction.LoginSuccess(it.data?.data)
            is Resource.Error -> LoginAction.LoginFailByGoogle
        })
    }.launchIn(viewModelScope)
    /**
     * Read from the repository on every access, not cached in the ViewModel.
     */
    val storedUser get() = userRepoImpl.userStoredData

    fun sendCode(phone: String) {
        execute(authRepo.sendVerifyCode(phone), sendCodeLiveData)
    }

    fun verifyCode(phone: String, code: String) {
        execute(authRepo.checkVerifyCode(phone, code), verifyCodeLiveData)
    }

    fun verifyCodeGuest(phone: String, code: String) {
        execute(authRepo.checkVerifyCodeGuest(phone, code), verifyCodeGuestLiveData)
    }

    fun verifyForgetPassword(phone: String) {
        execute(authRepo.verifyPhoneForgetPassword(phone), sendCodeLiveData)
    }

    fun changePassword(phone: String, password: String) {
        execute(authRepo.forgetPassword(phone, password), forgetPasswordLiveData)
    }


    fun syncUserData2() {
        // Cancelling first means only the latest sync can emit, so a slow earlier response cannot
        // overwrite a newer verification state.
        syncDataJob?.cancel()
        syncDataJob = userDataUseCase.invoke().onEach {
            when (it) {
                is Resource.Loading -> verificationLiveData.emit(VerificationAction.Loading)
                is Resource.Success -> if (it.data?.data?.verified == 1) {
                    verificationLiveData.emit(VerificationAction.Verified)
                } else {
                    verificationLiveData.emit(VerificationAction.NotVerified)
                }
                is Resource.Error ->  verificationLiveData.emit(VerificationAction.NotVerified)
            }
        }.launchIn(viewModelScope)
    }
}
