/*
 * Runs the insurance create, sync and delete use cases for a screen and reports all of them
 * through one SingleLiveEvent of InsuranceFilesAction. Each use case returns a flow of Resource
 * states, which is collected in viewModelScope; Loading, Success and Error are each mapped to an
 * action and posted. addAttachment pushes an action directly onto the same stream. Only the sync
 * collection is kept as a Job, so a new sync replaces the previous one, while create and delete
 * collections run independently until they finish or the scope ends.
 */
package com.galtevik.pharmacy.presenter.insurance.fragment.create

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.galtevik.pharmacy.base.BaseViewModel
import com.galtevik.pharmacy.common.utils.common.SingleLiveEvent
import com.galtevik.pharmacy.network.Resource
import com.galtevik.pharmacy.presenter.insurance.data.model.CreateInsurance
import com.galtevik.pharmacy.presenter.insurance.domain.model.InsuranceFile
import com.galtevik.pharmacy.presenter.insurance.domain.usecase.CreateInsuranceUseCase
import com.galtevik.pharmacy.presenter.insurance.domain.usecase.DeleteInsuranceFileUseCase
import com.galtevik.pharmacy.presenter.insurance.domain.usecase.MySavedInsuranceFileUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.io.File
import javax.inject.Inject

@HiltViewModel
class InsuranceFileViewModel @Inject constructor(
    private val createInsuranceUseCase: CreateInsuranceUseCase,
    private val myInsuranceUseCase: MySavedInsuranceFileUseCase,
    private val deleteInsuranceFileUseCase: DeleteInsuranceFileUseCase
) : BaseViewModel() {

    /**
     * A single event stream is shared by every operation, so observers must tell results apart by
     * action type.
     */
    private val actionLiveData by lazy { SingleLiveEvent<InsuranceFilesAction>() }
    val actionObserver: SingleLiveEvent<InsuranceFilesAction> get() = actionLiveData
    /**
     * Nothing in this class reads or writes this field; it only keeps a URI set by callers for as
     * long as the ViewModel lives.
     */
    var lastImageUri: Uri? = null
    private var myInsuranceJob: Job? = null

    // region Actions
    fun addAttachment(action: InsuranceFilesAction) {
        // Assigning value must happen on the main thread, unlike the postValue calls used by the
        // flow collectors.
        actionLiveData.value = action
    }
    // endregion

    // region Use-Cases
    fun createInsurance(
        type: Int,
        tag: String,
        national: List<File>,
        companyId: List<File>,
        other: List<File>
    ) {
        // Every call starts a separate collection, so overlapping calls run concurrently and their
        // events interleave on the same stream.
        createInsuranceUseCase(
            CreateInsurance(
                type = type,
                national = national,
                companyId = companyId,
                other = other,
                tag = tag
            )
        ).onEach {
            // postValue is used because emissions may arrive off the main thread. If Loading and
            // Success are posted before the main thread runs, only the later value is delivered.
            when (it) {
                is Resource.Loading -> actionLiveData.postValue(InsuranceFilesAction.Loading)
                is Resource.Success -> actionLiveData.postValue(InsuranceFilesAction.CreatedInsurance)
                is Resource.Error -> actionLiveData.postValue(InsuranceFilesAction.Error(it.exception))
            }
        }.launchIn(viewModelScope)
    }

    fun syncInsurance(id: Int) {
        // Cancelling first stops an older sync, possibly for another id, from appending stale
        // results after the new one starts.
        myInsuranceJob?.cancel()
        myInsuranceJob = myInsuranceUseCase(id).onEach {
            when (it) {
                is Resource.Loading -> actionLiveData.postValue(InsuranceFilesAction.Loading)
                is Resource.Success -> actionLiveData.postValue(InsuranceFilesAction.AppendMyInsurance(it.data?.data))
                is Resource.Error -> actionLiveData.postValue(InsuranceFilesAction.ErrorLoadMyInsurance(it.exception))
            }
        }.launchIn(viewModelScope)
    }

    fun deleteInsuranceFile(type: Int, file: InsuranceFile) {
        // The error action carries the same InsuranceFile that was passed in, so the observer can
        // tell which deletion failed.
        deleteInsuranceFileUseCase(id = file.id, type = type).onEach {
            when (it) {
                is Resource.Loading -> actionLiveData.postValue(InsuranceFilesAction.Loading)
                is Resource.Success -> actionLiveData.postValue(InsuranceFilesAction.SuccessDeleteInsuranceFile)
                is Resource.Error -> actionLiveData.postValue(
                    InsuranceFilesAction.ErrorDeleteInsuranceFile(
                        it.exception,
                        file
                    )
                )
            }
        }.launchIn(viewModelScope)
    }
    // endregion

    override fun onCleared() {
        super.onCleared()
        // Only the sync job is held in a field, so it is the only one cancelled by name here.
        myInsuranceJob?.cancel()
    }

}
