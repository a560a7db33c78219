/*
 * Loads product lists for the products screen from several sources: slider, section, search,
 * filter, brand and favourites. It also sets a product's favourite state. Every list query posts
 * into one shared live data, so the screen observes a single stream whichever source it asked for,
 * while favourite updates go to a separate one. Each request is passed, together with its target,
 * to execute, which is inherited from the cart-aware base view model.
 */
package com.galtevik.pharmacy.presenter.products

import com.galtevik.pharmacy.base.BaseViewModelWithCart
import com.galtevik.pharmacy.common.logger.Logger
import com.galtevik.pharmacy.common.utils.common.SingleLiveEvent
import com.galtevik.pharmacy.data.local.LocalStore
import com.galtevik.pharmacy.data.remote.request_models.FilterRequest
import com.galtevik.pharmacy.data.remote.response_models.FilterResponse
import com.galtevik.pharmacy.data.repo.CartRepoImpl
import com.galtevik.pharmacy.data.repo.ProductRepoImpl
import com.galtevik.pharmacy.domain.model.SearchMore
import com.galtevik.pharmacy.network.IViewState
import com.galtevik.pharmacy.presenter.offer.domain.usecase.OffersUseCase
import javax.inject.Inject

class ProductsViewModel @Inject constructor(
    private val productRepoImpl: ProductRepoImpl,
    private val offersUseCase: OffersUseCase,
    cartRepo: CartRepoImpl,
    logger: Logger,
    localStore: LocalStore
) : BaseViewModelWithCart(cartRepo, logger, localStore) {
    /**
     * When this is non-null, getProductByFilter sends it as the request and ignores its id
     * argument.
     */
    var filter: FilterRequest? = null
    /**
     * Kept private so that only this class posts into it; observers reach it through
     * productObserver.
     */
    private val productLiveData by lazy { SingleLiveEvent<IViewState<FilterResponse>>() }
    val productObserver: SingleLiveEvent<IViewState<FilterResponse>>
        get() = productLiveData
    /**
     * Kept apart from productLiveData so that a favourite-update result is never delivered to
     * observers expecting a product list.
     */
    val productFavouriteLiveData by lazy { SingleLiveEvent<IViewState<Any>>() }
    fun getSliderProducts(id: Int, offset: Int = 0) {
        execute(productRepoImpl.getSliderProducts(id, offset), productLiveData)
    }
    fun getSectionProducts(id: Int, offset: Int = 0) {
        execute(productRepoImpl.getSectionProducts(id, offset), productLiveData)
    }
    fun getSearchProducts(offset: Int = 0, searchMore: SearchMore) {
        execute(productRepoImpl.getSearchProducts(offset, searchMore), productLiveData)
    }
    /**
     * refresh restarts paging by sending offset 0 and no limit. Without refresh, a limit of 0 is
     * also sent as null. For example, offset 20 with limit 0 sends offset 20 and no limit, while
     * refresh with offset 40 and limit 10 sends offset 0 and no limit.
     */
    fun getProductByFilter(id: Int, offset: Int = 0, refresh: Boolean = false, limit: Int? = null) {
        execute(
            productRepoImpl.getProductByFilter(filter ?: FilterRequest(id), if (refresh) 0 else offset, if (refresh || limit == 0) null else limit),
            productLiveData
        )
    }
    fun getOffersProducts(offset: Int = 0) {
    }
    fun getProductByBrand(id: Int, offset: Int = 0) {
        execute(productRepoImpl.getBrandProducts(id, offset), productLiveData)
    }
    fun getMyFavouriteProducts(offset: Int = 0) {
        execute(productRepoImpl.getFavouriteProduct(offset), productLiveData)
    }
    fun setProductToFavouriteList(productId: Int, status: Int = 1) {
        execute(
            productRepoImpl.setProductToFavourite(productId, status),
            productFavouriteLiveData
        )
    }
    /**
     * Clears the disposables tracked by the base class, so results of requests still pending are
     * not delivered, for example before a new query whose results should replace them.
     */
    fun disposeAPI() {
        compositeDisposable.clear()
    }
}
