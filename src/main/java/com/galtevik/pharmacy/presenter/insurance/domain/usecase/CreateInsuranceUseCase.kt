/*
 * Wraps insurance creation in a cold Flow that emits Resource.Loading first and then the
 * repository's result, so a collector can show progress before the suspending call finishes;
 * nothing runs until the Flow is collected.
 */
package com.galtevik.pharmacy.presenter.insurance.domain.usecase

import com.galtevik.pharmacy.network.Resource
import com.galtevik.pharmacy.presenter.insurance.data.model.CreateInsurance
import com.galtevik.pharmacy.presenter.insurance.domain.repo.InsuranceRepo

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CreateInsuranceUseCase @Inject constructor(
    private val insuranceRepo: InsuranceRepo
) {
    operator fun invoke(request: CreateInsurance): Flow<Resource<Any>> = flow {
        emit(Resource.Loading())
        emit(insuranceRepo.createInsurance(request))
    }
}
