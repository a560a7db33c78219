/*
 * Serves product search and popular search words from the remote API, wrapping each call in
 * safeApiCallGeneric so callers get a Resource instead of a thrown error, and keeps typed queries
 * on the device through the DAO. Only the saved queries are normalised: they are lowercased before
 * storage.
 */
package com.galtevik.pharmacy.data.repo

import com.galtevik.pharmacy.data.local.room.SearchDao
import com.galtevik.pharmacy.data.model.Query
import com.galtevik.pharmacy.data.remote.calls.SearchApi
import com.galtevik.pharmacy.data.remote.request_models.SearchRequest
import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.domain.model.Product
import com.galtevik.pharmacy.domain.repo.SearchRepo
import com.galtevik.pharmacy.network.NetworkRemoteServiceCall
import com.galtevik.pharmacy.network.Resource

import java.util.Locale

import javax.inject.Inject

class SearchRepoImpl @Inject constructor(
    private val searchApi: SearchApi,
    private val searchDao: SearchDao
) : SearchRepo, NetworkRemoteServiceCall {

    override suspend fun search(query: String, offset: Int?): Resource<ResponseWrapper<List<Product>>> {
        return safeApiCallGeneric {
            // The offset goes through unchanged, including null.
            searchApi.search(SearchRequest(query, offset))
        }
    }

    override suspend fun popularSearchWords(): Resource<ResponseWrapper<List<String>>> {
        return safeApiCallGeneric {
            searchApi.getPopularSearch()
        }
    }

    override suspend fun getLastQuery(): List<Query> {
        return searchDao.getQueries()
    }

    override suspend fun saveSearchQuery(query: String) {
        // Lowercasing uses the device locale, so the same input can be stored as different text on
        // devices set to different languages.
        searchDao.addQueryWord(Query(query.lowercase(Locale.getDefault())))
    }
}
