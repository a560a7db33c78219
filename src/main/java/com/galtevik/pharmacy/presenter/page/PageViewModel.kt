/*
 * Loads one of three content pages from the repository and publishes the result, wrapped in a view
 * state, through one observable event that the screen reads via pageObserver.
 */
package com.galtevik.pharmacy.presenter.page

import com.galtevik.pharmacy.base.BaseViewModel
import com.galtevik.pharmacy.common.utils.common.SingleLiveEvent
import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.data.repo.PageRepoImpl
import com.galtevik.pharmacy.domain.model.Page
import com.galtevik.pharmacy.domain.model.PageType
import com.galtevik.pharmacy.network.IViewState
import javax.inject.Inject

class PageViewModel @Inject constructor(private val pageRepoImpl: PageRepoImpl) : BaseViewModel() {

    private val pageLiveData by lazy { SingleLiveEvent<IViewState<ResponseWrapper<List<Page>>>>() }
    val pageObserver: SingleLiveEvent<IViewState<ResponseWrapper<List<Page>>>> get() = pageLiveData

    /**
     * Each page type calls its own repository method, but all three feed the same pageLiveData, so
     * an observer can tell the results apart only by which type it last requested.
     */
    fun loadPage(type: PageType) {
        when (type) {
            PageType.ABOUT -> execute(pageRepoImpl.getAbout(), pageLiveData)
            PageType.PRIVACY -> execute(pageRepoImpl.getPrivacy(), pageLiveData)
            PageType.TERMS -> execute(pageRepoImpl.getTerms(), pageLiveData)
        }
    }

}
