/*
 * Wraps the repository's lookup of offer-product categories in a cold flow. Each collection first
 * emits a loading state and then the single result the repository returns.
 */
package com.galtevik.pharmacy.presenter.offer.domain.usecase

import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.domain.model.Category
import com.galtevik.pharmacy.domain.repo.ProductRepo
import com.galtevik.pharmacy.network.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class OfferProductCategoryUseCase @Inject constructor(
    private val productRepo: ProductRepo
) {
    operator fun invoke(): Flow<Resource<ResponseWrapper<List<Category>>>> = flow {
        emit(Resource.Loading())
        emit(productRepo.categoryOfOfferProducts())
    }
}
