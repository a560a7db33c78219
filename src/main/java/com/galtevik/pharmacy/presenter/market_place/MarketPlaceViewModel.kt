/*
 * Holds the marketplace store-group state for MarketPlaceActivity and passes the store the user
 * picks on to CompanyRepoImpl.
 */
package com.galtevik.pharmacy.presenter.market_place

import com.galtevik.pharmacy.base.BaseViewModel
import com.galtevik.pharmacy.common.utils.common.SingleLiveEvent
import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.data.repo.CompanyRepoImpl
import com.galtevik.pharmacy.domain.model.Store
import com.galtevik.pharmacy.domain.model.StoreGroup
import com.galtevik.pharmacy.network.IViewState
import javax.inject.Inject

class MarketPlaceViewModel @Inject constructor(
    private val companyRepoImpl: CompanyRepoImpl
) : BaseViewModel() {

    /**
     * Each view state of the store-group fetch is delivered through this SingleLiveEvent to the
     * activity's observeMarketPlace; it is created on first access.
     */
    val storeCategoryLiveData: SingleLiveEvent<IViewState<ResponseWrapper<List<StoreGroup>>>> by lazy { SingleLiveEvent() }

    fun getMarketPlaceStores() {
        execute(companyRepoImpl.getMarketPlaceStores(), storeCategoryLiveData)
    }

    /**
     * Only forwards the store to the repository; the activity navigates away right after calling
     * this.
     */
    fun setSelectedStore(store: Store) {
        companyRepoImpl.setSelectedMarketPlace(store)
    }
}
