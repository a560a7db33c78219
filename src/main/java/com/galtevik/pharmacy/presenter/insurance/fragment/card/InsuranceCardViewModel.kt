/*
 * Loads the user's insurances into a list adapter and reports progress and errors as one-shot
 * actions. syncInsurance collects the use case flow in the view model scope, turning each resource
 * state into an action and passing successful data to the adapter.
 */
package com.galtevik.pharmacy.presenter.insurance.fragment.card

import androidx.lifecycle.viewModelScope
import com.galtevik.pharmacy.base.BaseViewModel
import com.galtevik.pharmacy.network.Resource
import com.galtevik.pharmacy.presenter.insurance.domain.usecase.MyInsuranceUseCase
import com.galtevik.pharmacy.presenter.insurance.list.InsuranceAdapter
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class InsuranceCardViewModel @Inject constructor(
    private val myInsuranceUseCase: MyInsuranceUseCase
) : BaseViewModel() {

    private var myInsuranceJob: Job? = null
    /**
     * With no replay or buffer, actions emitted while nothing collects actionObserver are dropped.
     */
    private val actionLiveData: MutableSharedFlow<MyInsuranceActions> by lazy { MutableSharedFlow() }
    val actionObserver: SharedFlow<MyInsuranceActions> get() = actionLiveData.asSharedFlow()

    val adapter by lazy { InsuranceAdapter() }

    fun syncInsurance() {
        // Cancelling the previous collection keeps only the latest sync feeding the adapter and
        // actions.
        myInsuranceJob?.cancel()
        myInsuranceJob = myInsuranceUseCase.invoke().onEach {
            when (it) {
                is Resource.Loading -> {
                    actionLiveData.emit(MyInsuranceActions.Loading)
                }
                is Resource.Success -> {
                    actionLiveData.emit(MyInsuranceActions.HideLoading)
                    // A null wrapper or null list falls back to an empty list.
                    val insurances = it.data?.data ?: ArrayList()
                    adapter.swipeData(insurances)
                }
                is Resource.Error -> {
                    // No HideLoading is sent on this path, so the error action is the only signal
                    // after Loading.
                    actionLiveData.emit(MyInsuranceActions.Error(it.exception))
                }
                else -> {}
            }
        }.launchIn(viewModelScope)
    }


}
