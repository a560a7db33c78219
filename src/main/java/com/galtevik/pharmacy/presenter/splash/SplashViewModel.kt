/*
 * Runs the splash screen's start-up decisions: it checks for a stored user, signs in as a guest or
 * refreshes user data, then loads company settings to choose the next screen. Each network step
 * collects a Resource flow in viewModelScope and reports the outcome as a SplashAction on one
 * shared flow. Guest login and user sync both emit CompanyDetailsAction on success, which cues the
 * screen to call getCompanySetting. Address saving is separate and reports through its own
 * single-use live event.
 */
package com.galtevik.pharmacy.presenter.splash

import androidx.lifecycle.viewModelScope
import com.galtevik.pharmacy.base.BaseViewModel
import com.galtevik.pharmacy.common.utils.common.SingleLiveEvent
import com.galtevik.pharmacy.data.remote.response_models.AddressMapResponse
import com.galtevik.pharmacy.data.remote.response_models.ResponseAuth
import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.domain.model.Company
import com.galtevik.pharmacy.domain.model.CompanyType
import com.galtevik.pharmacy.domain.model.User
import com.galtevik.pharmacy.domain.repo.UserRepo
import com.galtevik.pharmacy.domain.usecase.auth.AuthUseCase
import com.galtevik.pharmacy.domain.usecase.auth.GuestUseCase
import com.galtevik.pharmacy.domain.usecase.auth.UserDataUseCase
import com.galtevik.pharmacy.domain.usecase.company.CompanyDetailsUseCase
import com.galtevik.pharmacy.network.IViewState
import com.galtevik.pharmacy.network.Resource
import com.galtevik.pharmacy.presenter.splash.SplashAction.AuthAction
import com.galtevik.pharmacy.presenter.splash.SplashAction.CompanyDetailsAction
import com.galtevik.pharmacy.presenter.splash.SplashAction.ErrorCompanySetting
import com.galtevik.pharmacy.presenter.splash.SplashAction.ErrorGuestAuthSetting
import com.galtevik.pharmacy.presenter.splash.SplashAction.HomeAction
import com.galtevik.pharmacy.presenter.splash.SplashAction.MarketPlaceAction
import com.galtevik.pharmacy.presenter.splash.SplashAction.MultiStoreAction
import com.galtevik.pharmacy.presenter.splash.SplashAction.WaitVerificationAction
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SplashViewModel @Inject constructor(
    private val companyDetailsUseCase: CompanyDetailsUseCase,
    private val guestUseCase: GuestUseCase,
    private val authUseCase: AuthUseCase,
    private val userDataUseCase: UserDataUseCase,
    private val userRepoImpl: UserRepo
) : BaseViewModel() {

    /**
     * Holds only the latest company-settings collection, so repeated calls replace it rather than
     * running side by side.
     */
    private var companyDetailsJob: Job? = null

    /**
     * Created with no replay or buffer, so emit waits for active collectors, and an action emitted
     * while nobody collects is dropped.
     */
    private val actionObserver by lazy { MutableSharedFlow<SplashAction>() }
    /**
     * Each read wraps the same underlying flow as read-only, so all observers see the same
     * actions.
     */
    val getActionObserver: SharedFlow<SplashAction>
        get() = actionObserver.asSharedFlow()

    /**
     * Filled by addAddress through the base class's execute.
     */
    private val addAddressLiveEvent by lazy {
        SingleLiveEvent<IViewState<AddressMapResponse>>()
    }
    val addressObserver: (SingleLiveEvent<IViewState<AddressMapResponse>>)
        get() = addAddressLiveEvent

    fun hasUser() = authUseCase.hasUser()

    fun clearUserData() = authUseCase.clearUserData()

    /**
     * Returns the collecting Job so the caller can cancel it. Loading states are ignored, and
     * success emits only CompanyDetailsAction rather than a destination screen.
     */
    fun loginAsGuest(deviceId: String): Job {
        return guestUseCase.invoke(deviceId).onEach { state: Resource<ResponseAuth> ->
            when (state) {
                is Resource.Error -> {
                    actionObserver.emit(ErrorGuestAuthSetting(state.exception))
                }
                is Resource.Loading -> {
                }
                is Resource.Success -> {
                    actionObserver.emit(CompanyDetailsAction)
                }
            }
        }.launchIn(viewModelScope)
    }

    fun getCompanySetting() {
        // Cancelling first keeps a slower earlier request from emitting a stale destination after
        // a newer one.
        companyDetailsJob?.cancel()
        companyDetailsJob = companyDetailsUseCase.invoke().onEach { state: Resource<ResponseWrapper<Company>> ->
            when (state) {
                is Resource.Error -> {
                    actionObserver.emit(ErrorCompanySetting(state.exception))
                }
                is Resource.Loading -> {
                }
                is Resource.Success -> {
                    // If either the response or its inner data is null, nothing is emitted and the
                    // screen is left waiting.
                    state.data?.data?.let { companyDetails ->
                        actionObserver.emit(
                            when {
                                // Order matters: when verification is required, a guest is sent to
                                // AuthAction before the verified check runs, and only a non-guest
                                // who is not verified gets WaitVerificationAction.
                                companyDetails.requiredVerification && authUseCase.isUserGuest() -> AuthAction
                                companyDetails.requiredVerification && !authUseCase.isUserVerified() -> WaitVerificationAction
                                else -> when (companyDetails.companyType) {
                                    CompanyType.MAIN_STORE -> HomeAction
                                    CompanyType.MULTI_STORE -> MultiStoreAction
                                    CompanyType.MARKET_PLACE -> MarketPlaceAction
                                }
                            }
                        )
                    }
                }
            }
        }.launchIn(viewModelScope)
    }

    fun addAddress(latitude: Double, longitude: Double, landmark: String?) {
        execute(
            userRepoImpl.addAddressForCurrentLocation(
                latitude, longitude, landmark
            ), addAddressLiveEvent
        )
    }

    fun checkIfUserHasAddress() = userRepoImpl.hasAddressSelected()

    /**
     * Follows the same pattern as loginAsGuest, including reusing ErrorGuestAuthSetting for sync
     * failures, so the screen cannot tell the two errors apart by type.
     */
    fun syncUserData(): Job {
        return userDataUseCase.invoke().onEach { state: Resource<ResponseWrapper<User>> ->
            when (state) {
                is Resource.Error -> {
                    actionObserver.emit(ErrorGuestAuthSetting(state.exception))
                }
                is Resource.Loading -> {
                }
                is Resource.Success -> {
                    actionObserver.emit(CompanyDetailsAction)
                }
            }
        }.launchIn(viewModelScope)
    }

}
