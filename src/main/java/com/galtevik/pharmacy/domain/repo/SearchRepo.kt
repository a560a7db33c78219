/*
 * Coroutine contract for text search, popular words and local query history; the two remote calls
 * return Resource, while saving and reading past queries use plain values.
 */
package com.galtevik.pharmacy.domain.repo

import com.galtevik.pharmacy.data.model.Query
import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.domain.model.Product
import com.galtevik.pharmacy.network.Resource

interface SearchRepo {
    /**
     * Offset is nullable and defaults to 0.
     */
    suspend fun search(query: String, offset: Int? = 0): Resource<ResponseWrapper<List<Product>>>
    suspend fun popularSearchWords(): Resource<ResponseWrapper<List<String>>>
    suspend fun saveSearchQuery(query: String)
    suspend fun getLastQuery(): List<Query>
}
