/*
 * Retrofit interface for company-level data: flash deals, company details, marketplace stores,
 * delivery times, company stores, regions and partners. Most lookups are RxJava Singles,
 * getCompanyById and getPartners are suspend functions, and every reply arrives inside
 * ResponseWrapper.
 */
package com.galtevik.pharmacy.data.remote.calls

import com.galtevik.pharmacy.data.model.Partner
import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.domain.model.Brunch
import com.galtevik.pharmacy.domain.model.Company
import com.galtevik.pharmacy.domain.model.DeliveryTimes
import com.galtevik.pharmacy.domain.model.FlashDeal
import com.galtevik.pharmacy.domain.model.Governorate
import com.galtevik.pharmacy.domain.model.StoreGroup
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface CompanyApi {

    @GET("company/flashDeal")
    fun getCheckForFlashDeals(): Single<ResponseWrapper<FlashDeal>>

    @GET("company/getById")
    suspend fun getCompanyById(): ResponseWrapper<Company>

    @GET("marketplace")
    fun getMarketPlaceStore(): Single<ResponseWrapper<List<StoreGroup>>>

    /**
     * A null date leaves the date query parameter out of the request.
     */
    @GET("company/deliverytime")
    fun getDeliveryTimes(@Query("date") date: String?): Single<ResponseWrapper<List<DeliveryTimes>>>

    /**
     * pickup defaults to null, so the parameter is sent only when a caller passes true or false.
     */
    @GET("company/stores")
    fun getCompanyStores(@Query("pickup") pickup: Boolean? = null): Single<ResponseWrapper<List<Brunch>>>

    @GET("company/regions")
    fun getRegions(): Single<ResponseWrapper<List<Governorate>>>

    @GET("company/organizations")
    suspend fun getPartners(): ResponseWrapper<List<Partner>>
}
