/*
 * Declares home-screen data: categories and offers as suspend Resource calls, and sections and
 * sliders as RxJava Singles.
 */
package com.galtevik.pharmacy.domain.repo

import com.galtevik.pharmacy.data.remote.response_models.FilterResponse
import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.domain.model.Category
import com.galtevik.pharmacy.domain.model.Section
import com.galtevik.pharmacy.domain.model.Slider
import io.reactivex.Single

interface HomeRepo {
    suspend fun getCategory(): com.galtevik.pharmacy.network.Resource<ResponseWrapper<List<Category>>>
    /**
     * categoryId defaults to null and offset to 0, so getOffers() with no arguments asks from the
     * start with no category.
     */
    suspend fun getOffers(categoryId : Int?=null, offset:Int?=0): com.galtevik.pharmacy.network.Resource<FilterResponse>
    fun getSection(): Single<ResponseWrapper<List<Section>>>
    fun getSlider(): Single<ResponseWrapper<List<Slider>>>

}
