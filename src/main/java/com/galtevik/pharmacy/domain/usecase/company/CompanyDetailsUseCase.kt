/*
 * Exposes company details as a cold flow: each collection emits Loading, then the Resource that
 * the repository returns.
 */
package com.galtevik.pharmacy.domain.usecase.company

import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.domain.model.Company
import com.galtevik.pharmacy.domain.repo.CompanyRepo
import com.galtevik.pharmacy.network.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CompanyDetailsUseCase @Inject constructor(private val companyRepo: CompanyRepo) {
    operator fun invoke(): Flow<Resource<ResponseWrapper<Company>>> = flow {
        emit(Resource.Loading())
        // Nothing here catches errors, so an exception from the repository reaches the collector
        // after Loading has already been emitted.
        emit(companyRepo.getCompanyDetails())
    }
}
