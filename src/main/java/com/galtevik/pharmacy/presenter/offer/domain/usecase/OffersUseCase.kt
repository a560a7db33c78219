/*
 * Pages through offers from the home repository, optionally filtered by category. The running
 * offset and end-of-data flag live in the use case instance, so each new collection fetches the
 * next page. Calling clear() or passing a different category id starts again from zero.
 */
package com.galtevik.pharmacy.presenter.offer.domain.usecase

import com.galtevik.pharmacy.data.remote.response_models.FilterResponse
import com.galtevik.pharmacy.domain.repo.HomeRepo
import com.galtevik.pharmacy.network.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class OffersUseCase @Inject constructor(private val homeRepo: HomeRepo) {

    private var offset = 0
    private var isAllDataLoaded: Boolean = false
    private var categoryId: Int? = null

    fun clear() {
        offset = 0
        isAllDataLoaded = false
        categoryId = null
    }

    operator fun invoke(id: Int? = null): Flow<Resource<FilterResponse>> = flow {
        when {
            // A null id keeps the current category so paging continues; only a different non-null
            // id resets the paging state.
            id != null && this@OffersUseCase.categoryId != id -> {
                clear()
                this@OffersUseCase.categoryId = id
            }
        }
        // Once the end has been reached, the flow completes without emitting anything.
        if (!isAllDataLoaded) {

            emit(Resource.Loading())
            val response = homeRepo.getOffers(this@OffersUseCase.categoryId, offset)
            // Advances by the page size, e.g. a page of 20 items moves offset from 0 to 20, while
            // a response with no data adds 0.
            offset += response.data?.data?.size ?: 0

            // An empty successful page marks the end of the paged data
            if (response is Resource.Success) {
                if ((response.data?.data?.size ?: 0) == 0) isAllDataLoaded = true
            }

            emit(response)
        }
    }
}
