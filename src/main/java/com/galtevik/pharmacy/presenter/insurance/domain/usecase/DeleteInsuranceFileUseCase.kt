/*
 * Runs a file deletion as a cold Flow that emits Resource.Loading, then the repository's result.
 */
package com.galtevik.pharmacy.presenter.insurance.domain.usecase

import com.galtevik.pharmacy.network.Resource
import com.galtevik.pharmacy.presenter.insurance.domain.repo.InsuranceRepo

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DeleteInsuranceFileUseCase  @Inject constructor(
    private val insuranceRepo: InsuranceRepo
){
    /**
     * Takes id before type but passes them to the repository as type, id, matching its signature.
     */
    operator fun invoke(id:Int,type:Int): Flow<Resource<Any>> = flow {
        emit(Resource.Loading())
        emit(insuranceRepo.deleteInsuranceFile(type,id))

    }

}
