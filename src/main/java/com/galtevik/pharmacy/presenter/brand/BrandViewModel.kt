/*
 * Loads pages of brands through the product repository and exposes each request's view state to
 * the brand screen through a single-event LiveData.
 */
package com.galtevik.pharmacy.presenter.brand

import com.galtevik.pharmacy.base.BaseViewModel
import com.galtevik.pharmacy.common.utils.common.SingleLiveEvent
import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.data.repo.ProductRepoImpl
import com.galtevik.pharmacy.domain.model.Brand
import com.galtevik.pharmacy.network.IViewState
import javax.inject.Inject

class BrandViewModel @Inject constructor(private val productRepoImpl: ProductRepoImpl) : BaseViewModel() {

    /**
     * Lazily created on first access, through either brandObserver or getBrands.
     */
    private val brandLiveData by lazy { SingleLiveEvent<IViewState<ResponseWrapper<List<Brand>>>>() }

    val brandObserver
        get() = brandLiveData

    /**
     * An offset of 0 requests the first page; every call passes the same brandLiveData, so all
     * pages report to one observer.
     */
    fun getBrands(offset: Int = 0) {
        productRepoImpl.getBrands(offset).execute(brandLiveData)
    }
}
