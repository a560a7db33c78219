/*
 * Holds the branch-list request state for AllBrunchesActivity. getBrunches passes the repository's
 * branch request and the single live event to execute. The activity observes that event for
 * loading, success and error, and also reads its last value to filter search results.
 */
package com.galtevik.pharmacy.presenter.brunch

import com.galtevik.pharmacy.base.BaseViewModel
import com.galtevik.pharmacy.common.utils.common.SingleLiveEvent
import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.data.repo.CompanyRepoImpl
import com.galtevik.pharmacy.domain.model.Brunch
import com.galtevik.pharmacy.network.IViewState
import javax.inject.Inject

class BrunchesViewModel @Inject constructor(private val companyRepoImpl: CompanyRepoImpl) :
    BaseViewModel() {
    /**
     * The event is created on first access and is shared by getBrunchObserver and getBrunches.
     */
    private val brunchesLiveData by lazy { SingleLiveEvent<IViewState<ResponseWrapper<List<Brunch>>>>() }

    fun getBrunchObserver(): SingleLiveEvent<IViewState<ResponseWrapper<List<Brunch>>>> = brunchesLiveData

    fun getBrunches() {

        execute(companyRepoImpl.getBrunchesList(), brunchesLiveData)
    }

}
