/*
 * Holds cart screen state: the online cart is loaded into cartLiveData via the inherited execute
 * helper, totals come from the local store or the last loaded cart, and offer groups are deleted
 * through a use-case flow collected in viewModelScope, whose Resource results are mapped to
 * OfferGroupState values exposed read-only as offerGroupLiveData_2.
 */
package com.galtevik.pharmacy.presenter.cart

import com.galtevik.pharmacy.data.local.cartTotal
import androidx.lifecycle.viewModelScope
import com.galtevik.pharmacy.base.BaseViewModelWithCart
import com.galtevik.pharmacy.common.logger.Logger
import com.galtevik.pharmacy.common.utils.common.SingleLiveEvent
import com.galtevik.pharmacy.data.local.LocalStore
import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.data.repo.CartRepoImpl
import com.galtevik.pharmacy.domain.model.Cart
import com.galtevik.pharmacy.network.IViewState
import com.galtevik.pharmacy.network.Resource
import com.galtevik.pharmacy.presenter.cart.domain.data.model.OfferGroup
import com.galtevik.pharmacy.presenter.product.product_with_group_offer.domain.usecase.DeleteOfferGroupToCartUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CartViewModel @Inject constructor(
    private val cartRepo: CartRepoImpl,
    private val localStoreImpl: LocalStore,
    private val deleteOfferGroupToCartUseCase: DeleteOfferGroupToCartUseCase,
    logger: Logger,
) : BaseViewModelWithCart(cartRepo, logger, localStoreImpl) {

    //region VARIABLES
    private val cartLiveData by lazy {
        // getCartTotalBefore reads this value, so it returns null until getOnlineCart has
        // delivered a cart.
        SingleLiveEvent<IViewState<ResponseWrapper<Cart>>>()
    }
    private val offerGroupLiveData by lazy {
        // No replay or buffer is configured, so states emitted while nothing is collecting are
        // dropped.
        MutableSharedFlow<OfferGroupState>()
    }

    val cartObserver: SingleLiveEvent<IViewState<ResponseWrapper<Cart>>> get() = cartLiveData
    val offerGroupLiveData_2: SharedFlow<OfferGroupState> get() = offerGroupLiveData.asSharedFlow()
    //endregion

    //region API
    fun getOnlineCart() {
        execute(
            cartRepo.getCart(),
            cartLiveData,
        )
    }

    fun getCartTotal(): Float {
        return localStoreImpl.getCartTotal()
    }

    fun getCartTotalBefore(): Double? {
        // Null when there is no cart state or data; for example, two products at price 10 and
        // quantity 2, each with 5 of added related items, give 2 × (10 × 2 + 5) = 50.
        return cartLiveData.value?.fetchData()?.data?.products?.sumOf { it.price * it.quantity + it.totalOfAddedRelated }
    }

    /**
     * Each call starts a new collection and returns its Job; both outcome states carry offerGroup
     * so the UI knows which group they concern.
     */
    fun deleteOfferGroup(offerGroup: OfferGroup) = deleteOfferGroupToCartUseCase(offerGroup.id).onEach { res ->
        when (res) {
            is Resource.Loading -> {
                offerGroupLiveData.emit(OfferGroupState.Loading)
            }
            is Resource.Success -> {
                offerGroupLiveData.emit(OfferGroupState.RemoveOfferGroup(offerGroup))
            }
            is Resource.Error -> {
                offerGroupLiveData.emit(
                    OfferGroupState.FailRemoveOfferGroup(
                        res.exception,
                        offerGroup
                    )
                )
            }
        }
    }.launchIn(viewModelScope)
    //endregion
}
