/*
 * Loads offer categories and offer products and turns each Resource result into an
 * OfferProductsState pushed through one shared flow. The category adapter reports clicks back to
 * this class, which clears the current list and reloads products for the chosen category. Only the
 * latest product request is collected, because each new one cancels the previous job. Favourite
 * changes go through the inherited execute call into their own SingleLiveEvent, separate from the
 * state flow.
 */
package com.galtevik.pharmacy.presenter.offer

import androidx.lifecycle.viewModelScope

import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.base.BaseViewModelWithCart
import com.galtevik.pharmacy.common.callbacks.OnItemClicked
import com.galtevik.pharmacy.common.logger.Logger
import com.galtevik.pharmacy.common.utils.common.SingleLiveEvent
import com.galtevik.pharmacy.data.local.LocalStore
import com.galtevik.pharmacy.data.remote.request_models.FilterRequest
import com.galtevik.pharmacy.data.repo.CartRepoImpl
import com.galtevik.pharmacy.data.repo.ProductRepoImpl
import com.galtevik.pharmacy.domain.model.Category
import com.galtevik.pharmacy.network.IViewState
import com.galtevik.pharmacy.network.Resource
import com.galtevik.pharmacy.presenter.offer.domain.usecase.OfferProductCategoryUseCase
import com.galtevik.pharmacy.presenter.offer.domain.usecase.OffersUseCase
import com.galtevik.pharmacy.presenter.offer.list.OfferProductsCategoryAdapter

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class OfferProductsViewModel @Inject constructor(
    private val productRepoImpl: ProductRepoImpl,
    private val offersUseCase: OffersUseCase,
    private val categoryOfOfferProducts: OfferProductCategoryUseCase,
    cartRepo: CartRepoImpl, logger: Logger, localStore: LocalStore
) : BaseViewModelWithCart(cartRepo, logger, localStore),
    OnItemClicked {

    private val offerCategoryAdapter: OfferProductsCategoryAdapter by lazy { OfferProductsCategoryAdapter() }
    /**
     * The getter registers this ViewModel as the adapter's click listener on every access, so
     * adapter clicks reach onClick; onCleared removes it again.
     */
    val categoryAdapter: OfferProductsCategoryAdapter
        get() {
            offerCategoryAdapter.setListener(this)
            return offerCategoryAdapter
        }

    /**
     * With no replay or buffer, a state emitted while nothing collects is dropped, and emit waits
     * until the current collectors receive it.
     */
    private val _uiState by lazy { MutableSharedFlow<OfferProductsState>() }
    val UIState: SharedFlow<OfferProductsState> get() = _uiState.asSharedFlow()

    var filter: FilterRequest? = null
    private var offerProductsJob: Job? = null

    val productFavouriteLiveData: SingleLiveEvent<IViewState<Any>> by lazy { SingleLiveEvent() }

    fun clear() {
        offersUseCase.clear()
        viewModelScope.launch {
            _uiState.emit(OfferProductsState.ClearAll)
        }
    }

    fun getOffersProducts(id: Int? = null) {
        // Cancelling the earlier collection first means a slower earlier category response cannot
        // emit over a later one.
        offerProductsJob?.cancel()
        offerProductsJob = offersUseCase(id).onEach { res ->
            when (res) {
                is Resource.Loading -> {
                    _uiState.emit(OfferProductsState.Loading)
                }

                is Resource.Success -> {
                    // Missing data becomes an empty list, so UpdateProducts always carries a list.
                    val products = res.data?.data ?: arrayListOf()
                    _uiState.emit(OfferProductsState.UpdateProducts(products))
                }

                is Resource.Error -> {
                    _uiState.emit(OfferProductsState.ErrorGetOfferProducts(res.exception))
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Returns the launched Job; it is not stored, so getOffersProducts never cancels it.
     */
    fun getCategoryOfOfferProducts() =
        categoryOfOfferProducts().onEach { res ->
            when (res) {
                is Resource.Loading -> {
                    _uiState.emit(OfferProductsState.LoadingCategory)
                }

                is Resource.Success -> {
                    offerCategoryAdapter.updateData(
                        ArrayList<Category>().apply {
                            // The "All" entry is only added when categories were returned
                            res.data?.data?.let { categories ->
                                val size = categories.sumOf { it?.count ?: 0 }
                                // The id -1 marks this entry, and onClick turns it into a request
                                // with no id; it starts selected.
                                add(
                                    Category(
                                        id = -1,
                                        isSelected = true,
                                        name = R.string.all,
                                        count = size
                                    )
                                )

                                addAll(categories)
                            }
                        })

                    _uiState.emit(OfferProductsState.HideLoadingCategory)

                }

                is Resource.Error -> {
                    _uiState.emit(OfferProductsState.ErrorGetCategory(res.exception))
                }
            }
        }.launchIn(viewModelScope)

    //region Product Favourite
    fun setProductToFavouriteList(productId: Int, status: Int = 1) {
        execute(
            productRepoImpl.setProductToFavourite(id = productId, status = status),
            productFavouriteLiveData
        )
    }

    fun disposeAPI() {
        compositeDisposable.clear()
    }
    //endregion

    override fun <T> onClick(item: T) {
        // Any item that is not a Category is ignored; clear() resets the use case and emits
        // ClearAll before the new request starts.
        if (item is Category) {
            clear()
            if (item.id == -1) getOffersProducts()
            else getOffersProducts(item.id)
        }
    }

    override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel()
        // Removing the listener keeps the adapter from holding a reference to this cleared
        // ViewModel.
        offerCategoryAdapter.setListener(null)
    }

}
