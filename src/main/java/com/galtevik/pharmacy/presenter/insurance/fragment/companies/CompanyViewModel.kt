/*
 * Loads insurance companies and turns load results and item clicks into one-shot
 * InsuranceCompaniesAction events for the screen. getCompanies first checks the user's auth
 * status: guests or unverified users get GoAuth, and everyone else collects the use case flow in
 * viewModelScope. Loading, Success and Error are mapped to actions, and successful data is fed
 * into the shared adapter. The adapter calls back into onClick, which emits SelectCompany. The
 * screen collects actionObserver; the flow has no replay, so actions emitted while nothing is
 * collecting are lost.
 */
package com.galtevik.pharmacy.presenter.insurance.fragment.companies

import androidx.lifecycle.viewModelScope
import com.galtevik.pharmacy.base.BaseViewModel
import com.galtevik.pharmacy.common.callbacks.OnItemClicked
import com.galtevik.pharmacy.domain.usecase.auth.AuthUseCase
import com.galtevik.pharmacy.network.Resource
import com.galtevik.pharmacy.presenter.insurance.domain.model.InsuranceCompany
import com.galtevik.pharmacy.presenter.insurance.domain.usecase.InsuranceCompaniesUseCase
import com.galtevik.pharmacy.presenter.insurance.list.InsuranceCompanyAdapter
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

class CompanyViewModel@Inject constructor(private val getInsuranceCompaniesUseCase: InsuranceCompaniesUseCase, private val authUseCase: AuthUseCase) :BaseViewModel() ,OnItemClicked{

    /**
     * A default MutableSharedFlow has no replay and no buffer, so emit suspends until each current
     * collector has taken the value.
     */
    private val actionLiveData:MutableSharedFlow<InsuranceCompaniesAction> by lazy { MutableSharedFlow()  }
    val actionObserver: SharedFlow<InsuranceCompaniesAction> get() =  actionLiveData.asSharedFlow()

    /**
     * Built on first access; registering this view model as the listener routes item clicks to
     * onClick.
     */
    val adapter by lazy { InsuranceCompanyAdapter().apply { setListener(this@CompanyViewModel) } }
    fun getCompanies(){
        // Guests and unverified users are sent to authentication instead of loading companies
        if (authUseCase.isUserGuestOrNotVerified()){
            Timber.v("load companies")
            viewModelScope.launch { actionLiveData.emit(InsuranceCompaniesAction.GoAuth) }

        }else {
            // Each call starts a new collection in viewModelScope, which is cancelled when the
            // view model is cleared.
            getInsuranceCompaniesUseCase.invoke().onEach {
                Timber.v("load companies:%s", it)
                when (it) {
                    is Resource.Loading -> {
                        actionLiveData.emit(InsuranceCompaniesAction.Loading)
                    }
                    is Resource.Success -> {
                        actionLiveData.emit(InsuranceCompaniesAction.HideLoading)
                        // A missing payload or a missing inner list becomes an empty list, so the
                        // adapter is never handed null.
                        val list = it.data?.data ?: arrayListOf()
                        adapter.swipeData(list)
                    }
                    is Resource.Error -> {
                        actionLiveData.emit(InsuranceCompaniesAction.ShowErrorDialog(it.exception))
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    override fun <T> onClick(item: T) {
        // Clicked items of any other type are ignored.
        if ( item is InsuranceCompany){
            viewModelScope.launch {  actionLiveData.emit(InsuranceCompaniesAction.SelectCompany(item ))}

        }
    }
}
