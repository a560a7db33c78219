/*
 * Declares the suspending data operations that the insurance use cases call. Each result comes
 * wrapped in Resource, and list results are also wrapped in ResponseWrapper, so the use cases can
 * emit them unchanged after their own Resource.Loading.
 */
package com.galtevik.pharmacy.presenter.insurance.domain.repo

import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.network.Resource
import com.galtevik.pharmacy.presenter.insurance.data.model.CreateInsurance
import com.galtevik.pharmacy.presenter.insurance.domain.model.Insurance
import com.galtevik.pharmacy.presenter.insurance.domain.model.InsuranceCompany
import com.galtevik.pharmacy.presenter.insurance.domain.model.InsuranceFile

import java.util.HashMap

interface InsuranceRepo {
    suspend fun getInsuranceCompanies(): Resource<ResponseWrapper<List<InsuranceCompany>>>
    suspend fun getInsuranceCompanyFiles(id:Int): Resource<ResponseWrapper<List<InsuranceFile>>>
    suspend fun createInsurance(request: CreateInsurance): Resource<Any>
    suspend fun getMyInsurance(): Resource<ResponseWrapper<List<Insurance>>>
    /**
     * Parameter order here is type first, then id, which differs from the use case that calls it.
     */
    suspend fun deleteInsuranceFile(type:Int,id:Int): Resource<Any>
    suspend fun getHomeInsuranceCompanies(): Resource<ResponseWrapper<List<InsuranceCompany>>>
    /**
     * Returns saved files grouped under string keys rather than as one flat list.
     */
    suspend fun getSavedInsuranceFileById(id:Int): Resource<ResponseWrapper<HashMap<String, List<InsuranceFile>>>>

}
