/*
 * Backs a profile screen by forwarding user, auth, image and chat requests to injected
 * repositories and use cases. Most actions pass a repository result, together with one private
 * holder, to execute from BaseViewModel. The screen observes those holders through read-only
 * getters. getUserData and updateProfile share userLiveData, so one observer receives both fetched
 * and edited user data. Chat token results go through a shared flow instead and are collected in
 * viewModelScope.
 */
package com.galtevik.pharmacy.presenter.more

import androidx.lifecycle.viewModelScope
import com.galtevik.pharmacy.base.BaseViewModel
import com.galtevik.pharmacy.common.utils.common.SingleLiveEvent
import com.galtevik.pharmacy.data.remote.response_models.ResponseAuth
import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.domain.model.User
import com.galtevik.pharmacy.domain.repo.AuthRepo
import com.galtevik.pharmacy.domain.repo.UserRepo
import com.galtevik.pharmacy.domain.usecase.app.AutoStartUseCase
import com.galtevik.pharmacy.domain.usecase.chat.ChatTokenUseCase
import com.galtevik.pharmacy.network.IViewState
import com.galtevik.pharmacy.network.Resource
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class ProfileViewModel @Inject constructor(
    private val userRepoImpl: UserRepo,
    private val authRepo: AuthRepo,
    private val chatTokenUseCase: ChatTokenUseCase,
    private val autoStartUseCase: AutoStartUseCase
) :
    BaseViewModel() {


    /**
     * Each holder is lazy, so it is created on first access, whether that comes from an action or
     * from its public getter.
     */
    private val userLiveData by lazy { SingleLiveEvent<IViewState<ResponseWrapper<User>>>() }
    private val updateImageLiveData by lazy { SingleLiveEvent<IViewState<Any>>() }
    private val logoutLiveData by lazy { SingleLiveEvent<IViewState<ResponseAuth>>() }
    /**
     * A MutableSharedFlow built with defaults has no replay, so a token emitted while nothing is
     * collecting openChatObserver is not kept for later collectors.
     */
    private val openChatLiveData by lazy { MutableSharedFlow<Resource<ResponseAuth>>() }
    val openChatObserver: SharedFlow<Resource<ResponseAuth>>
        get() = openChatLiveData.asSharedFlow()
    val userObserver: SingleLiveEvent<IViewState<ResponseWrapper<User>>>
        get() = userLiveData

    val updateImageObserver: SingleLiveEvent<IViewState<Any>>
        get() = updateImageLiveData


    val logoutObserver: SingleLiveEvent<IViewState<ResponseAuth>>
        get() = logoutLiveData


    fun hasUserRegistered() = authRepo.isUserLogin()

    val userPoints: Int
        get() = userRepoImpl.userPointsFromLocal

    fun logoutUser(code: String) {
        execute(authRepo.logout(code), logoutLiveData)
    }


    fun getUserData() {
        execute(authRepo.syncUserData(), userLiveData)
    }

    fun updateProfile(
        name: String?,
        email: String?,
        phone: String?,
        birthdate: String?,
        gender: Int?
    ) {
        execute(authRepo.editUserData(name, email, phone, birthdate, gender), userLiveData)
    }

    val userDataLocal: User?
        get() = userRepoImpl.userStoredData

    fun updateImage(image: File) {
        execute(userRepoImpl.updateProfileImage(image), updateImageLiveData)
    }

    fun getChatToken(name: String, phone: String) {
        // Each call starts a separate collection in viewModelScope, which is cancelled when the
        // view model is cleared, and every result it yields is re-emitted to openChatLiveData.
        chatTokenUseCase.invoke(name, phone)
            .onEach {
                openChatLiveData.emit(it)
            }.launchIn(viewModelScope)
    }

    /**
     * runBlocking holds the calling thread until getStatus returns, so the status comes back as a
     * plain value.
     */
    fun isAutoStartEnable() = runBlocking { autoStartUseCase.getStatus() }
    fun enableAutoStart() {
        // The launch returns at once, and setEnableAutoStart finishes later in viewModelScope.
        viewModelScope.launch {
            autoStartUseCase.setEnableAutoStart()
        }
    }

}
