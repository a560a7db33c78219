/*
 * Declares company-level lookups. Details and partners come as suspend Resource calls. Regions,
 * marketplace stores, branches, the flash deal and delivery times come as RxJava Singles.
 */
package com.galtevik.pharmacy.domain.repo

import com.galtevik.pharmacy.data.model.Partner
import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.domain.model.Brunch
import com.galtevik.pharmacy.domain.model.Company
import com.galtevik.pharmacy.domain.model.DeliveryTimes
import com.galtevik.pharmacy.domain.model.FlashDeal
import com.galtevik.pharmacy.domain.model.Governorate
import com.galtevik.pharmacy.domain.model.Store
import com.galtevik.pharmacy.domain.model.StoreGroup
import io.reactivex.Single

interface CompanyRepo {
    suspend fun getCompanyDetails(): com.galtevik.pharmacy.network.Resource<ResponseWrapper<Company>>
    suspend fun getPartners(): com.galtevik.pharmacy.network.Resource<ResponseWrapper<List<Partner>>>
    fun getRegions(): Single<ResponseWrapper<List<Governorate>>>
    /**
     * The only member here that returns nothing. It accepts a nullable Store, so null is a valid
     * argument.
     */
    fun setSelectedMarketPlace(store: Store?)
    fun getMarketPlaceStores(): Single<ResponseWrapper<List<StoreGroup>>>
    /**
     * pickup defaults to null, so callers may omit it or pass true or false.
     */
    fun getBrunchesList(pickup: Boolean? = null): Single<ResponseWrapper<List<Brunch>>>
    fun checkFlashDeal(): Single<ResponseWrapper<FlashDeal>>
    /**
     * date is nullable, so delivery times can be requested without one.
     */
    fun getDeliveryTimes(date: String?): Single<ResponseWrapper<List<DeliveryTimes>>>
}
