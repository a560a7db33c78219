/*
 * Drives the group-offer screen. It loads an offer through OfferGroupUseCase, chooses a dialog
 * from the offer's quantities, and sends either the chosen main products or the whole offer to the
 * cart. Each use-case flow is collected in uiScope, and every Resource state it yields is mapped
 * to an OfferGroupState. That state is emitted on one shared flow, which the view reads as
 * uiState. currentOffer is read straight from the use case, so the submit and cart methods act on
 * whatever offer that use case currently holds.
 */
package com.galtevik.pharmacy.presenter.product.product_with_group_offer

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.galtevik.pharmacy.base.BaseViewModel
import com.galtevik.pharmacy.network.Resource
import com.galtevik.pharmacy.presenter.product.product_with_group_offer.domain.usecase.AddOfferGroupToCartUseCase
import com.galtevik.pharmacy.presenter.product.product_with_group_offer.domain.usecase.AddToCartProductsUseCase
import com.galtevik.pharmacy.presenter.product.product_with_group_offer.domain.usecase.OfferGroupUseCase

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ProductGroupOfferViewModel @Inject constructor(
    private val offerGroupUseCase: OfferGroupUseCase,
    private val addProductsToCart: AddToCartProductsUseCase,
    private val addOfferGroupToCartUseCase: AddOfferGroupToCartUseCase
) : BaseViewModel() {

    private val viewModelJob = Job()
    /**
     * Scope on the main dispatcher, owned by this view model. The cart methods cancel its children
     * before starting, so only the newest flow feeds the UI.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)
    /**
     * The flow has no replay buffer, so a state reaches only the collectors that are active when
     * it is emitted.
     */
    private val uiStatueLiveData: MutableSharedFlow<OfferGroupState> by lazy { MutableSharedFlow() }
    val uiState: LiveData<OfferGroupState> get() = uiStatueLiveData.asLiveData()
    val currentOffer get() = offerGroupUseCase.offer

    fun getOfferGroup(id: Int) {
        offerGroupUseCase.invoke(id).onEach { state ->
            when (state) {
                is Resource.Loading -> uiStatueLiveData.emit(OfferGroupState.Loading)
                is Resource.Success -> uiStatueLiveData.emit(
                    OfferGroupState.SuccessLoadOfferGroupData(
                        state.data?.data
                    )
                )
                is Resource.Error -> uiStatueLiveData.emit(OfferGroupState.ErrorLoadingOfferGroup(state.exception))
            }
        }.launchIn(uiScope)
    }

    suspend fun submitOffer() {
        // With no offer loaded, the method returns without emitting any dialog state.
        val perQuantity = currentOffer?.buyQuantity ?: return
        val currentQuantity = offerGroupUseCase.offer?.mainQuantity ?: 0.0
        // Three outcomes: a zero quantity asks for products, an exact multiple of buyQuantity
        // offers the deal, and anything else reports the shortfall. A negative quantity matches no
        // branch and emits nothing.
        if (currentQuantity == 0.0) {
            uiStatueLiveData.emit(OfferGroupState.ShowDialogAddProductError(perQuantity))
        } else if (currentQuantity > 0.0 && currentQuantity % perQuantity == 0.0) {
            uiStatueLiveData.emit(OfferGroupState.ShowDialogTakeOfferOrAddToCart)
        } else if (currentQuantity > 0.0 && currentQuantity % perQuantity != 0.0) {
            // quantity still missing to reach the next full multiple of the offer's buy quantity
            val extraQty = ((currentQuantity / perQuantity).toInt() + 1) * perQuantity - currentQuantity
            // For example, with buyQuantity 3 and quantity 7: 7/3 truncates to 2, (2+1)*3 = 9, and
            // 9-7 leaves 2 to add.
            uiStatueLiveData.emit(OfferGroupState.ShowDialogAddMoreProductOrAddToCart(extraQty))
        }
    }

    fun addMainToCart() {
        // Cancels any collector still running in uiScope, including an offer load in progress, so
        // its states cannot interleave with the cart result.
        uiScope.coroutineContext.cancelChildren()
        // Only products with a positive count are sent. With no offer, an empty list is still
        // passed to the use case.
        val list = currentOffer?.mainRelatedProduct?.filter { it.count > 0 } ?: mutableListOf()
        addProductsToCart.invoke(list).onEach { state ->
            when (state) {
                is Resource.Loading -> uiStatueLiveData.emit(OfferGroupState.Loading)
                is Resource.Success -> uiStatueLiveData.emit(OfferGroupState.SuccessAddToCart)
                is Resource.Error -> uiStatueLiveData.emit(OfferGroupState.ErrorAddToCart(state.exception))
            }
        }.launchIn(uiScope)
    }

    fun addOfferToCart() {
        val offer = currentOffer ?: return
        // The offer is captured before cancelling, so an earlier null check cannot cancel running
        // work for nothing.
        uiScope.coroutineContext.cancelChildren()
        addOfferGroupToCartUseCase.invoke(offer).onEach { state ->
            when (state) {
                is Resource.Loading -> uiStatueLiveData.emit(OfferGroupState.Loading)
                is Resource.Success -> uiStatueLiveData.emit(OfferGroupState.SuccessAddToCart)
                is Resource.Error -> uiStatueLiveData.emit(OfferGroupState.ErrorAddToCart(state.exception))
            }
        }.launchIn(uiScope)
    }


    override fun onCleared() {
        // Both scopes are cancelled, so no collector started here outlives the view model.
        viewModelScope.cancel()
        super.onCleared()
        uiScope.coroutineContext.cancelChildren()
    }
}
