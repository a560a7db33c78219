/*
 * Declares two coroutine search endpoints: getPopularSearch posts with no body, and search posts a
 * SearchRequest and returns matching products.
 */
package com.galtevik.pharmacy.data.remote.calls

import com.galtevik.pharmacy.data.remote.request_models.SearchRequest
import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.domain.model.Product

import retrofit2.http.Body
import retrofit2.http.POST

interface SearchApi {
    @POST("search-popular")
    suspend fun getPopularSearch(): ResponseWrapper<List<String>>

    @POST("search-autocomplete")
    suspend fun search(@Body query: SearchRequest): ResponseWrapper<List<Product>>
}
