/*
 * Wraps the repository fetch of the user's insurance list in a cold flow that first emits a
 * loading state and then the repository's result.
 */
package com.galtevik.pharmacy.presenter.insurance.domain.usecase

import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.network.Resource
import com.galtevik.pharmacy.presenter.insurance.domain.model.Insurance
import com.galtevik.pharmacy.presenter.insurance.domain.repo.InsuranceRepo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class MyInsuranceUseCase @Inject constructor(
    private val insuranceRepo: InsuranceRepo
) {

    operator fun invoke(): Flow<Resource<ResponseWrapper<List<Insurance>>>> = flow {
        // Loading goes out before the repository call runs, so collectors can show progress first.
        emit(Resource.Loading())
        emit(insuranceRepo.getMyInsurance())
    }
}
