/*
 * Loads the insurance files for an id, fills the shared adapter with them and reports progress,
 * errors and item choices to the screen as InsuranceTypeAction events. getInsuranceFile collects
 * the use case flow in viewModelScope and maps each Resource state to an event, while the adapter
 * sends clicks back here through onClick. Events go through a shared flow without replay, so the
 * screen must already be collecting when they are sent or they are lost.
 */
package com.galtevik.pharmacy.presenter.insurance.fragment.type

import androidx.lifecycle.viewModelScope

import com.galtevik.pharmacy.base.BaseViewModel
import com.galtevik.pharmacy.common.callbacks.OnItemClicked
import com.galtevik.pharmacy.data.remote.response_models.ResponseWrapper
import com.galtevik.pharmacy.network.Resource
import com.galtevik.pharmacy.presenter.insurance.domain.model.InsuranceFile
import com.galtevik.pharmacy.presenter.insurance.domain.usecase.GetInsuranceFilesUseCase
import com.galtevik.pharmacy.presenter.insurance.list.InsuranceTypesAdapter

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class InsuranceTypeViewModel @Inject constructor(
    private val insuranceFilesUseCase: GetInsuranceFilesUseCase
) : BaseViewModel(), OnItemClicked {

    private val actionLiveData by lazy {
        MutableSharedFlow<InsuranceTypeAction>()
    }
    val actionObserver : MutableSharedFlow<InsuranceTypeAction>
        get() = actionLiveData

    val adapter : InsuranceTypesAdapter by lazy {
        InsuranceTypesAdapter().apply {
                setListener(this@InsuranceTypeViewModel)
        }
    }

    private var syncInsurance: Job? = null
    fun getInsuranceFile(id: Int) {
        // Cancelling the earlier collection stops an older, slower request from overwriting the
        // list after a newer id is asked for.
        syncInsurance?.cancel()
        syncInsurance = insuranceFilesUseCase.invoke(id).onEach {
            when(it){
                is Resource.Loading -> {
                    actionLiveData.emit(InsuranceTypeAction.Loading)
                }
                is Resource.Success -> {
                    actionLiveData.emit(InsuranceTypeAction.HideLoading)
                    // A null wrapper or null data clears the list, because an empty list is passed
                    // instead.
                    val response = it.data as ResponseWrapper<List<InsuranceFile>>?
                    adapter.swipeData(response?.data ?: mutableListOf())
                }
                is Resource.Error -> {
                    actionLiveData.emit(InsuranceTypeAction.Error(it.exception))
                }
                else -> {}
            }
        }.launchIn(viewModelScope)
    }

    override fun <T> onClick(item: T) {
        when(item){
            is InsuranceFile -> {
                // emit suspends, so it needs a coroutine, and clicks on items of any other type
                // are ignored.
                viewModelScope.launch {
                    actionLiveData.emit(InsuranceTypeAction.SelectType(item))
                }
            }
            else -> { }
        }
    }

}
