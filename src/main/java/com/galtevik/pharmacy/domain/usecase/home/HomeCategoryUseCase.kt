/*
 * Exposes home categories as a cold flow: Loading is emitted first, then the repository's wrapped
 * category list, once per collection.
 */
package com.galtevik.pharmacy.domain.usecase.home

import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.domain.model.Category
import com.galtevik.pharmacy.domain.repo.HomeRepo
import com.galtevik.pharmacy.network.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class HomeCategoryUseCase @Inject constructor(private val homeRepo: HomeRepo) {
    operator fun invoke(): Flow<Resource<ResponseWrapper<List<Category>>>> = flow {
        emit(Resource.Loading())
        // No error handling here, so a thrown exception ends the flow right after Loading.
        emit(homeRepo.getCategory())
    }
}
