/*
 * Loads the user's addresses through the use case and turns each resource state into a
 * ChangeAddressAction on a shared flow. On success, the loaded list and the current selection are
 * fed into a list adapter. Taps on list items come back through OnItemClicked and are emitted as
 * SelectAddress, and the fragment's button produces CreateNewAddress. The flow has no replay, so
 * only collectors that are active when an action is emitted receive it.
 */
package com.galtevik.pharmacy.presenter.home.fragment

import androidx.lifecycle.viewModelScope
import com.galtevik.pharmacy.base.BaseViewModel
import com.galtevik.pharmacy.common.callbacks.OnItemClicked
import com.galtevik.pharmacy.network.Resource
import com.galtevik.pharmacy.presenter.address.domain.model.Address
import com.galtevik.pharmacy.presenter.address.domain.usecase.UserAddressesUseCase
import com.galtevik.pharmacy.presenter.home.list.DeliverAddressAdapter
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ChangeAddressViewModel @Inject constructor(
    private val userAddressesUseCase: UserAddressesUseCase,
) :
    BaseViewModel(), OnItemClicked {

    /**
     * Created on first access and registers this view model as its click listener; onCleared
     * detaches it.
     */
    val adapter by lazy {
        DeliverAddressAdapter().also { it.setListener(this) }
    }

    /**
     * With default settings (no replay, no extra buffer), emit suspends until every current
     * subscriber takes the value, and it drops the value when there are none.
     */
    private val actionLiveData by lazy { MutableSharedFlow<ChangeAddressAction>() }
    val changeAddressObserver: SharedFlow<ChangeAddressAction>
        get() = actionLiveData.asSharedFlow()

    fun createNewAddress() {
        viewModelScope.launch {
            actionLiveData.emit(ChangeAddressAction.CreateNewAddress)
        }
    }

    /**
     * Each call starts a new collection in viewModelScope; the returned Job can be used to cancel
     * it.
     */
    fun getUserAddress(): Job {
        return userAddressesUseCase.invoke().onEach {
            when (it) {
                is Resource.Loading -> {
                    actionLiveData.emit(ChangeAddressAction.Loading)
                }
                is Resource.Success -> {
                    adapter.changeSelectedId(userAddressesUseCase.selectedAddress())
                    // A missing response or a missing list both fall back to an empty list.
                    adapter.updateData(it.data?.data ?: arrayListOf())
                    actionLiveData.emit(ChangeAddressAction.SuccessLoadData)
                }
                is Resource.Error -> {
                    actionLiveData.emit(ChangeAddressAction.FailLOadData(it.exception))
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Items of any type other than Address are ignored.
     */
    override fun <T> onClick(item: T) {
        if (item is Address) {
            viewModelScope.launch {
                actionLiveData.emit(ChangeAddressAction.SelectAddress(item))
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Drops the adapter's reference to this view model once the scope ends.
        adapter.setListener(null)
    }
}
