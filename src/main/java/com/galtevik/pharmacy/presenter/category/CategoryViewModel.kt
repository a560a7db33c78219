/*
 * Loads category lists from the repository and publishes each result through one shared
 * single-event live data. All three fetch methods send their states to the same stream. The stream
 * is created lazily, and isInitCategoryObserver reports whether that has happened without creating
 * it.
 */
package com.galtevik.pharmacy.presenter.category

import com.galtevik.pharmacy.base.BaseViewModel
import com.galtevik.pharmacy.common.utils.common.SingleLiveEvent
import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.domain.model.Category
import com.galtevik.pharmacy.domain.repo.CategoryRepo
import com.galtevik.pharmacy.network.IViewState
import javax.inject.Inject

class CategoryViewModel @Inject constructor(private val categoryRepo: CategoryRepo) : BaseViewModel() {

    /**
     * Keeping the Lazy object lets isInitialized be checked; reading the value would create it.
     */
    private val categoryLiveDataDelgation = lazy { SingleLiveEvent<IViewState<ResponseWrapper<List<Category>>>>() }
    private val categoryLiveData: SingleLiveEvent<IViewState<ResponseWrapper<List<Category>>>> by categoryLiveDataDelgation

    fun getMainCategory() {

        execute(categoryRepo.getMainCategory(), categoryLiveData)
    }

    fun getAllCategory() {

        execute(categoryRepo.getExpandCategoryCategory(), categoryLiveData)
    }

    fun getSubCategory(id: Int) {

        execute(categoryRepo.getSubCategory(id), categoryLiveData)
    }

    val categoryObserver get() = categoryLiveData

    fun isInitCategoryObserver() = categoryLiveDataDelgation.isInitialized()

}
