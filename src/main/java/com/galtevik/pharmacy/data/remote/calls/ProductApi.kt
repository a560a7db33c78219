/*
 * Declares the product endpoints for a Retrofit client: brand listing, search, product details,
 * favourites and offers. Most calls return RxJava Single, Observable or Completable types, while
 * the two offer calls are suspend functions that return the parsed body directly. Paged lists take
 * an offset query parameter that defaults to 0, so a call without arguments sends offset=0.
 */
package com.galtevik.pharmacy.data.remote.calls

import com.galtevik.pharmacy.data.remote.request_models.FavouriteRequest
import com.galtevik.pharmacy.data.remote.request_models.SearchFilterRequest
import com.galtevik.pharmacy.data.remote.response_models.FilterResponse
import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.domain.model.Brand
import com.galtevik.pharmacy.domain.model.Category
import com.galtevik.pharmacy.domain.model.Offer
import com.galtevik.pharmacy.domain.model.Product
import com.galtevik.pharmacy.domain.model.SearchMore
import com.galtevik.pharmacy.domain.model.Section

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ProductApi {
    @GET("product/productsBrand")
    fun getBrand(@Query("offset") offset: Int = 0): Single<ResponseWrapper<List<Brand>>>

    @GET("product/productsByBrand/{id}")
    fun getBrandProducts(@Path("id") id: Int, @Query("offset") offset: Int = 0): Single<FilterResponse>

    /**
     * Posts a SearchFilterRequest and gets one response wrapper back as a Single.
     */
    @POST("product/productSearch")
    fun search(
        @Body request: SearchFilterRequest
    ): Single<ResponseWrapper<List<Section>>>

    /**
     * Uses the same path and body as search; only the Rx type differs, Observable instead of
     * Single, so it can be chained into other Rx streams.
     */
    @POST("product/productSearch")
    fun searchAutoComplete(
        @Body request: SearchFilterRequest
    ): Observable<ResponseWrapper<List<Section>>>

    /**
     * The id here is a String path segment, unlike the Int ids elsewhere; type is sent as a query
     * parameter and defaults to 0.
     */
    @GET("product/getById/{id}")
    fun getProductById(
        @Path("id") id: String,
        @Query("type") type: Int = 0,
    ): Single<ResponseWrapper<Product>>

    /**
     * A POST that carries only the offset query parameter and no body.
     */
    @POST("product/myFavourite")
    fun getMyFavouriteProducts(@Query("offset") offset: Int = 0): Single<FilterResponse>

    /**
     * Completable ignores the response body and reports only success or error.
     */
    @POST("product/addFavourite")
    fun addProductToFavourite(
        @Body request: FavouriteRequest
    ): Completable

    /**
     * Sends the offset as a query parameter and the SearchMore object as the JSON body.
     */
    @POST("product/productSearchItems")
    fun getSearchProducts(
        @Query("offset") offset: Int = 0,
        @Body request: SearchMore
    ): Single<FilterResponse>

    /**
     * The product id goes in the query string as product_id, not in the path.
     */
    @DELETE("product/removeFavourite")
    fun removeProductFromFavourite(
        @Query("product_id") productId: Int
    ): Completable

    /**
     * As a suspend function, it makes Retrofit throw an HttpException on a non-2xx response
     * instead of returning the wrapper.
     */
    @GET("product/getOfferGroups/{id}")
    suspend fun productOfferGroup(@Path("id") id: Int): ResponseWrapper<Offer>

    @GET("product/OffersCategory")
    suspend fun categoryOfOfferProducts(): ResponseWrapper<List<Category>>
}
