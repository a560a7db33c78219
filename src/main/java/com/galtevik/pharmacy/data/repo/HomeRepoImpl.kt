/*
 * Forwards slider, section, category and offer requests to HomeApi. Slider and section lists come
 * back as the API's Rx Singles unchanged. Categories and offers are fetched in suspend functions
 * whose API call runs inside safeApiCallGeneric, which yields the Resource returned to the caller.
 */
package com.galtevik.pharmacy.data.repo

import com.galtevik.pharmacy.data.remote.calls.HomeApi
import com.galtevik.pharmacy.data.remote.response_models.FilterResponse
import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.domain.model.Category
import com.galtevik.pharmacy.domain.model.Section
import com.galtevik.pharmacy.domain.model.Slider
import com.galtevik.pharmacy.domain.repo.HomeRepo
import com.galtevik.pharmacy.network.NetworkRemoteServiceCall
import com.galtevik.pharmacy.network.Resource
import io.reactivex.Single
import javax.inject.Inject

class HomeRepoImpl @Inject constructor(private val  homeApi: HomeApi) :
    HomeRepo, NetworkRemoteServiceCall {
    override fun getSlider(): Single<ResponseWrapper<List<Slider>>> = homeApi.getSlider()

    override fun getSection(): Single<ResponseWrapper<List<Section>>> = homeApi.getSections()

    /**
     * Unlike getSlider and getSection, the caller gets a Resource here rather than an Rx stream to
     * subscribe to.
     */
    override suspend fun getCategory(): Resource<ResponseWrapper<List<Category>>> {
        return safeApiCallGeneric {
            homeApi.getHomeCategory()
        }
    }

    override suspend fun getOffers(categoryId: Int?, offset: Int?): Resource<FilterResponse> {
        // A null offset is sent as 0, while a null categoryId is passed to the API unchanged.
        return safeApiCallGeneric { homeApi.getOffersProducts(categoryId,offset?:0) }
    }

}
