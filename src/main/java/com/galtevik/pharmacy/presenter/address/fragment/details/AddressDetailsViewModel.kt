/*
 * Runs address removal for the details screen and forwards each Resource stage as an
 * AddressDetailsAction on a shared flow that the screen collects.
 */
package com.galtevik.pharmacy.presenter.address.fragment.details

import androidx.lifecycle.viewModelScope
import com.galtevik.pharmacy.base.BaseViewModel
import com.galtevik.pharmacy.network.Resource
import com.galtevik.pharmacy.presenter.address.domain.usecase.RemoveAddressUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AddressDetailsViewModel @Inject constructor(
    private val removeAddressUseCase: RemoveAddressUseCase
) : BaseViewModel() {

    /**
     * Created with no replay and no buffer, so events emitted while nobody collects are lost; the
     * screen must be collecting before removeAddress runs.
     */
    private val actionLiveData by lazy { MutableSharedFlow<AddressDetailsAction>() }
    val actionObserver get() = actionLiveData.asSharedFlow()

    fun isSelectedAddress(id: Int) = removeAddressUseCase.isSelectedAddress(id)

    /**
     * Each call starts a new collection in viewModelScope, cancelled when the view model is
     * cleared; the returned Job can cancel just this one.
     */
    fun removeAddress(id: Int) = removeAddressUseCase(id).onEach {
        when (it) {
            is Resource.Loading -> actionLiveData.emit(AddressDetailsAction.Loading)
            is Resource.Error -> actionLiveData.emit(AddressDetailsAction.FailRemoveAddress(it.exception))
            is Resource.Success -> actionLiveData.emit(AddressDetailsAction.SuccessRemoveAddress(it.data?.data))
        }
    }.launchIn(viewModelScope)
}
