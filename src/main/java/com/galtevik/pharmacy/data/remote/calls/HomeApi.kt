/*
 * Retrofit interface for home content: categories, sliders, sections, filtered product search and
 * offers. List endpoints return ResponseWrapper, while the per-item product listings return
 * FilterResponse and take an offset for paging.
 */
package com.galtevik.pharmacy.data.remote.calls

import com.galtevik.pharmacy.data.remote.request_models.FilterRequest
import com.galtevik.pharmacy.data.remote.response_models.FilterResponse
import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.domain.model.Category
import com.galtevik.pharmacy.domain.model.Section
import com.galtevik.pharmacy.domain.model.Slider
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface HomeApi {

    @GET("home/category/getFromHome")
    suspend fun getHomeCategory(): ResponseWrapper<List<Category>>

    @GET("home/category/getAllCategories")
    fun getAllCategory(): Single<ResponseWrapper<List<Category>>>

    /**
     * id defaults to 0 when the caller passes none, and it fills the {id} path segment.
     */
    @GET("home/category/getById/{id}")
    fun getCategoryById(@Path("id") id: Int = 0): Single<ResponseWrapper<List<Category>>>

    /**
     * offset defaults to 0, so a call without it asks for the listing from its first item.
     */
    @GET("category/product/{id}")
    fun getCategoryProductById(
        @Path("id") id: Int,
        @Query("offset") offset: Int = 0
    ): Single<FilterResponse>

    @GET("home/slider")
    fun getSlider(): Single<ResponseWrapper<List<Slider>>>

    @GET("home/slider/getById/{id}")
    fun getSliderById(@Path("id") id: Int, @Query("offset") offset: Int = 0): Single<FilterResponse>

    @GET("home/section")
    fun getSections(): Single<ResponseWrapper<List<Section>>>

    @GET("home/section/getById/{id}")
    fun getSectionById(
        @Path("id") id: Int,
        @Query("offset") offset: Int = 0
    ): Single<FilterResponse>


    /**
     * limit defaults to null and is then left out of the query; the FilterRequest is sent as the
     * JSON body.
     */
    @POST("product/filter")
    fun getProductByFilter(
        @Query("offset") offset: Int = 0,
        @Query("limit") limit: Int? = null,
        @Body filter: FilterRequest
    ): Single<FilterResponse>

    /**
     * All three query values are optional: a null category_id or limit is left off the URL, and
     * offset starts at 0.
     */
    @GET("home/offers/getAll")
    suspend fun getOffersProducts(
        @Query("category_id") categoryId: Int? = null,
        @Query("offset") offset: Int = 0,
        @Query("limit") limit: Int? = null
    ): FilterResponse

}
