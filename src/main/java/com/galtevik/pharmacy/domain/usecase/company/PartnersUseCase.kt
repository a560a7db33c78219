/*
 * Exposes the partner list as a cold flow that emits Loading and then the repository's Resource,
 * calling the repository again on every collection.
 */
package com.galtevik.pharmacy.domain.usecase.company

import com.galtevik.pharmacy.data.model.Partner
import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.domain.repo.CompanyRepo
import com.galtevik.pharmacy.network.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PartnersUseCase @Inject constructor(private val companyRepo: CompanyRepo) {
    operator fun invoke(): Flow<Resource<ResponseWrapper<List<Partner>>>> = flow {
        // Loading is emitted before the repository call starts, so collectors see it while the
        // request is pending.
        emit(Resource.Loading())
        emit(companyRepo.getPartners())
    }
}
