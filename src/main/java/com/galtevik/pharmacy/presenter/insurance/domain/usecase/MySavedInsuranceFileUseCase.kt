/*
 * Exposes the repository lookup of saved insurance files for one id as a cold flow: a loading
 * state, then the result, a map from string keys to file lists.
 */
package com.galtevik.pharmacy.presenter.insurance.domain.usecase

import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.network.Resource
import com.galtevik.pharmacy.presenter.insurance.domain.model.InsuranceFile
import com.galtevik.pharmacy.presenter.insurance.domain.repo.InsuranceRepo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class MySavedInsuranceFileUseCase @Inject constructor(
    private val insuranceRepo: InsuranceRepo
) {

    operator fun invoke(id: Int): Flow<Resource<ResponseWrapper<HashMap<String, List<InsuranceFile>>>>> = flow {
        emit(Resource.Loading())
        // The repository is called again on each new collection of this flow.
        emit(insuranceRepo.getSavedInsuranceFileById(id))
    }
}
