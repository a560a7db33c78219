/*
 * Fetches the file list of one insurance company as a cold Flow that emits Resource.Loading first,
 * then the repository's wrapped list once the suspending call returns.
 */
package com.galtevik.pharmacy.presenter.insurance.domain.usecase

import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.network.Resource
import com.galtevik.pharmacy.presenter.insurance.domain.model.InsuranceFile
import com.galtevik.pharmacy.presenter.insurance.domain.repo.InsuranceRepo

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetInsuranceFilesUseCase @Inject constructor(
    private val insuranceRepo: InsuranceRepo
) {
    /**
     * Each collection of the returned Flow repeats the request.
     */
    operator fun invoke(id:Int): Flow<Resource<ResponseWrapper<List<InsuranceFile>>>> = flow {
        emit(Resource.Loading())
        emit(insuranceRepo.getInsuranceCompanyFiles(id))
    }
}
