/*
 * Holds the product screen's state. Each load method passes a repository call to the base class's
 * execute together with the SingleLiveEvent that receives its view state. Lookups by id or barcode
 * share productLiveData, slider products go to productListLiveData, and favourite changes go to
 * productFavouriteLiveData. selectedUnitLifeData holds the chosen unit, which is set either by
 * setUnit or, on an id lookup that returns units while none is chosen, by the product's default
 * unit.
 */
package com.galtevik.pharmacy.presenter.product

import com.galtevik.pharmacy.base.BaseViewModelWithCart
import com.galtevik.pharmacy.common.logger.Logger
import com.galtevik.pharmacy.common.utils.common.SingleLiveEvent
import com.galtevik.pharmacy.data.local.LocalStore
import com.galtevik.pharmacy.data.remote.response_models.FilterResponse
import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.data.repo.CartRepoImpl
import com.galtevik.pharmacy.data.repo.ProductRepoImpl
import com.galtevik.pharmacy.domain.model.Product
import com.galtevik.pharmacy.domain.model.Unit
import com.galtevik.pharmacy.network.IViewState
import javax.inject.Inject

class ProductViewModel @Inject constructor(
    private val productRepoImpl: ProductRepoImpl,
    cartRepo: CartRepoImpl,
    logger: Logger ,
    localStore: LocalStore,
) :
    BaseViewModelWithCart(cartRepo, logger, localStore) {

    /**
     * Created lazily on first access; the observer getters below return these same instances.
     */
    val productLiveData: SingleLiveEvent<IViewState<ResponseWrapper<Product>>> by lazy {
        SingleLiveEvent()
    }

    val productListLiveData: SingleLiveEvent<IViewState<FilterResponse>> by lazy {
        SingleLiveEvent<IViewState<FilterResponse>>()
    }

    val productFavouriteLiveData: SingleLiveEvent<IViewState<Any>> by lazy {
        SingleLiveEvent<IViewState<Any>>()
    }

    val selectedUnitLifeData: SingleLiveEvent<Unit> by lazy {
        SingleLiveEvent<Unit>()
    }

    val productObserver: SingleLiveEvent<IViewState<ResponseWrapper<Product>>> get() = productLiveData

    val productListObserver: SingleLiveEvent<IViewState<FilterResponse>> get() = productListLiveData

    val productFavouriteObserver: SingleLiveEvent<IViewState<Any>> get() = productFavouriteLiveData

    fun getProductById(id: Int) {
        execute(
            productRepoImpl.getProductById(id)
                .doOnSuccess {
                    // A unit is chosen automatically only while none is selected, so reloading a
                    // product does not replace a unit already chosen through setUnit.
                    if (it.data.unit.isNotEmpty() && selectedUnitLifeData.value == null) {
                        it.data.updateData()
                        // If no unit is flagged isDefault, firstOrNull posts null. postValue can
                        // be called from any thread, while setUnit below uses a direct assignment.
                        selectedUnitLifeData.postValue(it.data.unit.firstOrNull { u -> u.isDefault })
                    }
                },
            productLiveData
        )
    }

    fun getProductByBarcode(barcode: String) {
        execute(productRepoImpl.getProductByBarcode(barcode), productLiveData)
    }

    fun getSliderProductById(id: Int) {
        execute(
            productRepoImpl.getSliderProducts(id,0),
            productListLiveData
        )
    }

    /**
     * status defaults to 1 when the caller passes only the product id.
     */
    fun setProductToFavouriteList(productId: Int, status: Int = 1) {
        execute(productRepoImpl.setProductToFavourite(productId, status), productFavouriteLiveData)
    }

    fun setUnit(item: Unit) {
        selectedUnitLifeData.value = item
    }
}
