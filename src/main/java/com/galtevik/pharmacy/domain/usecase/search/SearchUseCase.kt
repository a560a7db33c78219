/*
 * Exposes search to the domain layer. Search and popular-word lookups are cold flows: each
 * collection emits Loading, then the repository's single result. Query history is read and saved
 * through plain suspend calls.
 */
package com.galtevik.pharmacy.domain.usecase.search

import com.galtevik.pharmacy.data.model.Query
import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.domain.model.Product
import com.galtevik.pharmacy.domain.repo.SearchRepo
import com.galtevik.pharmacy.network.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class SearchUseCase @Inject constructor(
    private val searchRepo: SearchRepo
) {

    /**
     * The page defaults to 0 but is nullable, so a caller can pass null and the repository
     * receives it unchanged.
     */
    operator fun invoke(
        query: String,
        page: Int? = 0
    ): Flow<Resource<ResponseWrapper<List<Product>>>> = flow {
        emit(Resource.Loading())
        emit(searchRepo.search(query, page))
    }

    fun getPopularWords(): Flow<Resource<ResponseWrapper<List<String>>>> = flow {
        emit(Resource.Loading())
        emit(searchRepo.popularSearchWords())
    }

    suspend fun getLastQueries(): List<Query> {
        return searchRepo.getLastQuery()
    }

    suspend fun saveSearchQuery(query: String) {
        searchRepo.saveSearchQuery(query)
    }

}
