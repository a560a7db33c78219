/*
 * Gives access to company, region, branch and partner data. Most methods return the CompanyApi
 * Single unchanged. getCompanyDetails and getPartners run inside safeApiCallGeneric and return a
 * Resource. On success, getCompanyDetails also caches the company, its fee settings and its
 * currency in LocalStore, and may select its main store as the branch. setSelectedMarketPlace
 * writes the same selected-branch value, so whichever of the two runs last decides the selection.
 */
package com.galtevik.pharmacy.data.repo

import com.galtevik.pharmacy.data.local.company
import com.galtevik.pharmacy.data.local.deliveryFeesType
import com.galtevik.pharmacy.data.local.shippingFees
import com.galtevik.pharmacy.common.utils.formatToServerDateDefaults
import com.galtevik.pharmacy.data.local.LocalStore
import com.galtevik.pharmacy.data.model.Partner
import com.galtevik.pharmacy.data.remote.calls.CompanyApi
import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.domain.model.Brunch
import com.galtevik.pharmacy.domain.model.Company
import com.galtevik.pharmacy.domain.model.CompanyType
import com.galtevik.pharmacy.domain.model.DeliveryTimes
import com.galtevik.pharmacy.domain.model.FlashDeal
import com.galtevik.pharmacy.domain.model.Governorate
import com.galtevik.pharmacy.domain.model.Store
import com.galtevik.pharmacy.domain.model.StoreGroup
import com.galtevik.pharmacy.domain.repo.CompanyRepo
import com.galtevik.pharmacy.network.NetworkRemoteServiceCall
import com.galtevik.pharmacy.network.Resource
import io.reactivex.Single
import java.util.Date
import javax.inject.Inject

class CompanyRepoImpl @Inject constructor(
    private val companyApi: CompanyApi,
    private val localStoreImpl: LocalStore
) : CompanyRepo, NetworkRemoteServiceCall {

    override fun getRegions(): Single<ResponseWrapper<List<Governorate>>> {
        return companyApi.getRegions()
    }

    override fun getDeliveryTimes(date: String?): Single<ResponseWrapper<List<DeliveryTimes>>> {
        // A null date falls back to the current date, formatted by formatToServerDateDefaults.
        val today: String = date ?: Date().formatToServerDateDefaults()
        return companyApi.getDeliveryTimes(today)
    }

    override suspend fun getCompanyDetails(): Resource<ResponseWrapper<Company>> {
        // also returns the same Resource unchanged after the caching side effect has run.
        return safeApiCallGeneric { companyApi.getCompanyById() }.also {
            // Nothing is cached on failure or when the wrapper's data is null, so LocalStore keeps
            // its earlier values.
            if (it is Resource.Success) {
                it.data?.data?.also { company ->
                    localStoreImpl.deliveryFeesType = company.feesBasedOn.value
                    localStoreImpl.shippingFees = company.shippingFees
                    localStoreImpl.company = company
                    localStoreImpl.setCurrency(company.currencyEn, company.currencyAr)
                    // For MULTI_STORE companies the current branch selection is left alone.
                    // Otherwise mainStore is selected, or -1 when it is null.
                    if (company.companyType != CompanyType.MULTI_STORE) {
                        localStoreImpl.setSelectedBrunch(company.mainStore ?: -1)
                    }
                }
            }
        }
    }

    override fun getBrunchesList(pickup: Boolean?): Single<ResponseWrapper<List<Brunch>>> {
        // pickup is passed through as given, including null.
        return companyApi.getCompanyStores(pickup)
    }

    override fun checkFlashDeal(): Single<ResponseWrapper<FlashDeal>> {
        return companyApi.getCheckForFlashDeals()
    }

    override fun getMarketPlaceStores(): Single<ResponseWrapper<List<StoreGroup>>> {
        return companyApi.getMarketPlaceStore()
    }

    override fun setSelectedMarketPlace(store: Store?) {
        // A null store, or a store with a null id, stores -1.
        localStoreImpl.setSelectedBrunch(store?.id ?: -1)
    }

    override suspend fun getPartners(): Resource<ResponseWrapper<List<Partner>>> {
        return safeApiCallGeneric { companyApi.getPartners() }
    }
}
