/*
 * Provides product, brand, search and favourite data by forwarding each call to one of two
 * injected remote APIs, HomeApi or ProductApi, and returns their RxJava Single, Observable or
 * Completable unchanged, so nothing runs until the caller subscribes. The class keeps no state
 * beyond the two API handles. Only the two suspend methods differ: they run their ProductApi call
 * inside safeApiCallGeneric, inherited from NetworkRemoteServiceCall.
 */
package com.galtevik.pharmacy.data.repo

import com.galtevik.pharmacy.data.remote.calls.HomeApi
import com.galtevik.pharmacy.data.remote.calls.ProductApi
import com.galtevik.pharmacy.data.remote.request_models.FavouriteRequest
import com.galtevik.pharmacy.data.remote.request_models.FilterRequest
import com.galtevik.pharmacy.data.remote.request_models.SearchFilterRequest
import com.galtevik.pharmacy.data.remote.response_models.FilterResponse
import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.domain.model.Brand
import com.galtevik.pharmacy.domain.model.SearchMore
import com.galtevik.pharmacy.domain.model.Section
import com.galtevik.pharmacy.domain.repo.ProductRepo
import com.galtevik.pharmacy.network.NetworkRemoteServiceCall

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

class ProductRepoImpl @Inject constructor(private val homeApi: HomeApi, private val productApi: ProductApi) : ProductRepo, NetworkRemoteServiceCall {

    override fun getSliderProducts(id: Int, offset: Int) = homeApi.getSliderById(id, offset)

    override fun getBrandProducts(id: Int, offset: Int) = productApi.getBrandProducts(id, offset)

    override fun getSectionProducts(id: Int, offset: Int) = homeApi.getSectionById(id, offset)

    /**
     * The numeric id is sent as a String because this endpoint's id parameter is a string, which
     * lets the barcode lookup below share it.
     */
    override fun getProductById(id: Int) = productApi.getProductById(id.toString())

    /**
     * The barcode lookup uses the same endpoint as the id lookup but passes an extra argument of
     * 1, which the id lookup omits.
     */
    override fun getProductByBarcode(barcode: String) = productApi.getProductById(barcode, 1)

    /**
     * This method is not an override, so it can only be reached through ProductRepoImpl itself,
     * not through the ProductRepo interface.
     */
    fun getCategoryProduct(id: Int, offset: Int) = homeApi.getCategoryProductById(id, offset)

    /**
     * The API takes its arguments in the order offset, limit, filter, unlike this method's
     * signature, and a null limit is passed through as is.
     */
    override fun getProductByFilter(filter: FilterRequest, offset: Int, limit: Int?) =
        homeApi.getProductByFilter(offset, limit, filter)

    /**
     * A status of exactly 1 adds the favourite with a FavouriteRequest body. Any other value, such
     * as 0 or 2, removes it by id alone.
     */
    override fun setProductToFavourite(id: Int, status: Int): Completable = if (status == 1) {
        productApi.addProductToFavourite(FavouriteRequest(id))
    } else {
        productApi.removeProductFromFavourite(id)
    }

    override fun getFavouriteProduct(offset: Int): Single<FilterResponse> = productApi.getMyFavouriteProducts(offset)

    override fun getBrands(offset: Int): Single<ResponseWrapper<List<Brand>>> = productApi.getBrand(offset)

    override fun searchByText(
        query: String,
        filters: List<Int>?
    ): Single<ResponseWrapper<List<Section>>> =
        productApi.search(SearchFilterRequest(query, filters))

    /**
     * This builds the same SearchFilterRequest as searchByText but returns an Observable rather
     * than a Single.
     */
    override fun searchByTextAutoComplete(
        query: String,
        filters: List<Int>?
    ): Observable<ResponseWrapper<List<Section>>> =
        productApi.searchAutoComplete(SearchFilterRequest(query, filters))

    override fun getSearchProducts(offset: Int, searchMore: SearchMore): Single<FilterResponse> =
        productApi.getSearchProducts(offset, searchMore)

    /**
     * Unlike the Rx methods, this suspends and returns whatever safeApiCallGeneric produces for
     * the call.
     */
    override suspend fun getProductOfferGroup(id: Int) =
        safeApiCallGeneric { productApi.productOfferGroup(id) }

    override suspend fun categoryOfOfferProducts() =
        safeApiCallGeneric { productApi.categoryOfOfferProducts() }

}
