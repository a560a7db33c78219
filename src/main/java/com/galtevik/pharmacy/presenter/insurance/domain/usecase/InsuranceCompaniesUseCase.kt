/*
 * Loads all insurance companies through the repository as a cold Flow that emits Resource.Loading
 * before the wrapped company list.
 */
package com.galtevik.pharmacy.presenter.insurance.domain.usecase

import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.network.Resource
import com.galtevik.pharmacy.presenter.insurance.domain.model.InsuranceCompany
import com.galtevik.pharmacy.presenter.insurance.domain.repo.InsuranceRepo

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class InsuranceCompaniesUseCase @Inject constructor(
    private val insuranceRepo: InsuranceRepo
) {
    /**
     * Every collect starts a fresh repository call, so collecting again fetches the list again
     * rather than replaying the last one.
     */
    operator fun invoke(): Flow<Resource<ResponseWrapper<List<InsuranceCompany>>>> = flow {
        emit(Resource.Loading())
        emit(insuranceRepo.getInsuranceCompanies())
    }
}
