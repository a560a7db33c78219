/*
 * Loads the user's insurance documents and uploads or deletes them through UserRepoImpl, handing
 * each repository call to BaseViewModel's execute along with the SingleLiveEvent that receives its
 * state. Fetch results go to insuranceLiveData, which is exposed as insuranceObserver. Uploads and
 * deletes share insuranceActionLiveData, returned by observerAction, and both carry the same
 * ResponseWrapper<InsuranceList> type.
 */
package com.galtevik.pharmacy.presenter.insurance_card

import com.galtevik.pharmacy.base.BaseViewModel
import com.galtevik.pharmacy.common.utils.common.SingleLiveEvent
import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.data.repo.UserRepoImpl
import com.galtevik.pharmacy.domain.model.InsuranceFileType
import com.galtevik.pharmacy.domain.model.InsuranceList
import com.galtevik.pharmacy.network.IViewState
import java.io.File
import javax.inject.Inject

class InsuranceViewModel @Inject constructor(
    private val userRepoImpl: UserRepoImpl,
) : BaseViewModel() {

    private val insuranceLiveData by lazy {
        SingleLiveEvent<IViewState<ResponseWrapper<InsuranceList>>>()
    }
    val insuranceObserver: SingleLiveEvent<IViewState<ResponseWrapper<InsuranceList>>> get() = insuranceLiveData
    fun syncInsuranceFile() {
        execute(userRepoImpl.getUserInsuranceDoc(), insuranceLiveData)
    }

    private val insuranceActionLiveData by lazy {
        SingleLiveEvent<IViewState<ResponseWrapper<InsuranceList>>>()
    }

    fun observerAction() = insuranceActionLiveData

    fun uploadInsuranceDoc(type: InsuranceFileType, files: List<File>) {
        execute(userRepoImpl.uploadInsuranceDoc(type, files), insuranceActionLiveData)
    }

    fun deleteDoc(id: Int) {
        execute(userRepoImpl.deleteDoc(id),insuranceActionLiveData)
    }

}
