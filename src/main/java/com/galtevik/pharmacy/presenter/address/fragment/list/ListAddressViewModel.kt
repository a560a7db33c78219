/*
 * Loads the user's addresses through the use case, fills the adapter, and republishes each fetch
 * state as a ListAddressAction on a shared flow. Item clicks from the adapter also arrive here and
 * become SelectAddress events. The view model registers itself as the adapter's listener and
 * detaches in onCleared.
 */
package com.galtevik.pharmacy.presenter.address.fragment.list

import androidx.lifecycle.viewModelScope
import com.galtevik.pharmacy.base.BaseViewModel
import com.galtevik.pharmacy.common.callbacks.OnItemClicked
import com.galtevik.pharmacy.network.Resource
import com.galtevik.pharmacy.presenter.address.domain.model.Address
import com.galtevik.pharmacy.presenter.address.domain.usecase.UserAddressesUseCase
import com.galtevik.pharmacy.presenter.address.list.AddressAdapter
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ListAddressViewModel @Inject constructor(
    private val userAddressesUseCase: UserAddressesUseCase
) : BaseViewModel(), OnItemClicked {

    /**
     * Created with no replay, so an event sent while nothing collects actionObserver is never
     * delivered.
     */
    private val actionLiveData by lazy { MutableSharedFlow<ListAddressAction>() }
    val actionObserver get() = actionLiveData.asSharedFlow()
    val addressAdapter by lazy { AddressAdapter().apply { listener = this@ListAddressViewModel } }

    /**
     * Every call starts another collection in viewModelScope.
     */
    fun getUserAddress() = userAddressesUseCase.invoke().onEach {
        when (it) {
            is Resource.Success -> {
                // A null response or list reaches the adapter as an empty list, while the emitted
                // action keeps the null.
                addressAdapter.swipeData(it.data?.data ?: arrayListOf())
                actionLiveData.emit(ListAddressAction.SuccessUserAddress(it.data?.data))
            }
            is Resource.Error -> actionLiveData.emit(ListAddressAction.FailFetchAddress(it.exception))
            is Resource.Loading -> actionLiveData.emit(ListAddressAction.Loading)
        }
    }.launchIn(viewModelScope)

    override fun <T> onClick(item: T) {
        // Clicks on items that are not Address are ignored.
        if (item is Address) {
            viewModelScope.launch { actionLiveData.emit(ListAddressAction.SelectAddress(item)) }
        }
    }

    override fun onCleared() {
        addressAdapter.listener = null
        super.onCleared()
    }
}
