/*
 * Drives an insurance picker dialog. It loads insurances through MyInsuranceUseCase, fills a
 * lazily built adapter with them, and reports loading, errors and selections to the screen as
 * SelectInsuranceActions on a shared flow. The adapter calls back into onClick. An insurance click
 * sets selectedInsurance, and a later file click attaches the file to that insurance.
 * selectInsurance reloads the list to restore a selection by ids, and reset clears it.
 */
package com.galtevik.pharmacy.presenter.prescription.dialog

import androidx.lifecycle.viewModelScope
import com.galtevik.pharmacy.base.BaseViewModel
import com.galtevik.pharmacy.common.callbacks.OnItemClicked
import com.galtevik.pharmacy.network.Resource
import com.galtevik.pharmacy.presenter.insurance.domain.model.Insurance
import com.galtevik.pharmacy.presenter.insurance.domain.model.InsuranceFile
import com.galtevik.pharmacy.presenter.insurance.domain.usecase.MyInsuranceUseCase
import com.galtevik.pharmacy.presenter.prescription.list.SelectInsuranceAdapter
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

class SelectInsuranceViewModel @Inject constructor(
    private val myInsuranceUseCase: MyInsuranceUseCase
) : BaseViewModel(), OnItemClicked {

    /**
     * Built with no replay or buffer, so an action emitted while nothing collects is dropped, and
     * emit suspends until every current collector has received it.
     */
    private val actionLiveData: MutableSharedFlow<SelectInsuranceActions> by lazy {
        MutableSharedFlow<SelectInsuranceActions>()
    }
    val actionObserver: SharedFlow<SelectInsuranceActions>
        get() = actionLiveData.asSharedFlow()
    private var myInsuranceJob: Job? = null
    var selectedInsurance: Insurance? = null
        private set

    val adapter by lazy {
        SelectInsuranceAdapter().apply {
            setListener(this@SelectInsuranceViewModel)
        }
    }

    fun syncInsurance() {
        // Cancelling the earlier collection keeps repeated syncs from running two loads that both
        // write to the adapter.
        myInsuranceJob?.cancel()
        myInsuranceJob = myInsuranceUseCase.invoke().onEach { result ->
            when (result) {
                is Resource.Loading -> {
                    actionLiveData.emit(SelectInsuranceActions.Loading)
                }
                is Resource.Success -> {
                    actionLiveData.emit(SelectInsuranceActions.HideLoading)
                    // A success with a null payload hands the adapter an empty list rather than
                    // null.
                    val data = result.data?.data ?: arrayListOf()
                    adapter.swipeData(data)
                }
                is Resource.Error -> {
                    actionLiveData.emit(SelectInsuranceActions.Error(result.exception))
                }
            }

        }.launchIn(viewModelScope)
    }

    fun reset() {
        viewModelScope.launch {
            // Cleared inside the coroutine, so the reset state is in place before Reset reaches
            // collectors.
            selectedInsurance = null
            actionLiveData.emit(SelectInsuranceActions.Reset)
        }
    }

    override fun <T : Any?> onClick(item: T) {
        if (item is Insurance) {
            viewModelScope.launch {
                selectedInsurance = item
                actionLiveData.emit(SelectInsuranceActions.SelectItem(item))
            }
        } else if (item is InsuranceFile) {
            viewModelScope.launch {
                // With no insurance selected yet, the safe call skips attaching the file, but
                // SelectInsuranceFile is still emitted.
                selectedInsurance?.selectFile = item
                actionLiveData.emit(SelectInsuranceActions.SelectInsuranceFile(item))
            }
        }
    }

    fun selectInsurance(companyId: Int, fileId: Int) {
        // This job is not stored in myInsuranceJob, so neither syncInsurance nor a repeat call
        // cancels it.
        myInsuranceUseCase.invoke().onEach { result ->
            when (result) {
                is Resource.Loading -> {
                    actionLiveData.emit(SelectInsuranceActions.Loading)
                }
                is Resource.Success -> {
                    actionLiveData.emit(SelectInsuranceActions.HideLoading)
                    // Picks the last insurance and file matching the given ids
                    result.data?.data?.lastOrNull { it.id == companyId }?.apply {
                        // Nothing is selected unless both ids match. For example, if companyId 3
                        // is found but fileId 9 is not among its files, only HideLoading is
                        // emitted.
                        files.lastOrNull { it.id == fileId }?.let {
                            Timber.v("there")
                            selectFile = it
                            selectedInsurance = this
                            actionLiveData.emit(
                                SelectInsuranceActions.SelectCreateInsurance(this, it)
                            )
                        }
                    }
                }
                is Resource.Error -> {
                    // A separate action lets the screen tell a failed restore apart from a failed
                    // list load.
                    actionLiveData.emit(
                        SelectInsuranceActions.ErrorSelectCreatedInsurance(result.exception)
                    )
                }
            }

        }.launchIn(viewModelScope)
    }
}
