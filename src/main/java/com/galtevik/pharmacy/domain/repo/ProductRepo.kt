/*
 * Declares the product catalogue data contract, mixing two async styles: most lookups return
 * RxJava Single, Observable or Completable, while the offer calls are suspend functions whose
 * results come wrapped in Resource. Paged listings take an offset and return FilterResponse, while
 * single items and plain lists come inside ResponseWrapper. Default arguments let callers skip the
 * limit, the search filters, the brand offset and the favourite status.
 */
package com.galtevik.pharmacy.domain.repo

import com.galtevik.pharmacy.data.remote.request_models.FilterRequest
import com.galtevik.pharmacy.data.remote.response_models.FilterResponse
import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.domain.model.Brand
import com.galtevik.pharmacy.domain.model.Category
import com.galtevik.pharmacy.domain.model.Offer
import com.galtevik.pharmacy.domain.model.Product
import com.galtevik.pharmacy.domain.model.SearchMore
import com.galtevik.pharmacy.domain.model.Section
import com.galtevik.pharmacy.network.Resource
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface ProductRepo {

    fun getProductById(id: Int): Single<ResponseWrapper<Product>>
    /**
     * limit defaults to null, so callers can pass only the filter and offset.
     */
    fun getProductByFilter(
        filter: FilterRequest,
        offset: Int,
        limit: Int? = null
    ): Single<FilterResponse>

    fun getFavouriteProduct(offset: Int): Single<FilterResponse>
    fun getBrandProducts(id: Int, offset: Int): Single<FilterResponse>
    /**
     * filters defaults to null, so a text search can be made with the query alone.
     */
    fun searchByText(
        query: String,
        filters: List<Int>? = null
    ): Single<ResponseWrapper<List<Section>>>

    /**
     * Returns an Observable rather than a Single, so it can emit more than one result over time.
     */
    fun searchByTextAutoComplete(
        query: String,
        filters: List<Int>? = null
    ): Observable<ResponseWrapper<List<Section>>>

    /**
     * offset defaults to 0, so a call with no argument starts from the beginning.
     */
    fun getBrands(offset: Int = 0): Single<ResponseWrapper<List<Brand>>>
    fun getSliderProducts(id: Int, offset: Int): Single<FilterResponse>
    fun getSectionProducts(id: Int, offset: Int): Single<FilterResponse>
    fun getProductByBarcode(barcode: String): Single<ResponseWrapper<Product>>
    /**
     * status defaults to 1, and the Completable reports only success or failure, with no response
     * body.
     */
    fun setProductToFavourite(id: Int, status: Int = 1): Completable
    fun getSearchProducts(offset: Int, searchMore: SearchMore): Single<FilterResponse>
    /**
     * Unlike the RxJava methods above, this must be called from a coroutine, and its outcome
     * arrives as a Resource.
     */
    suspend fun categoryOfOfferProducts(): Resource<ResponseWrapper<List<Category>>>

    suspend fun getProductOfferGroup(id: Int): Resource<ResponseWrapper<Offer>>
}
