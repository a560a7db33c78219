/*
 * Lists the events the insurance cards screen handles: showing or hiding loading, a selected
 * Insurance, and a network error whose exception may be null.
 */
package com.galtevik.pharmacy.presenter.insurance.fragment.card

import com.galtevik.pharmacy.network.RetrofitException
import com.galtevik.pharmacy.presenter.insurance.domain.model.Insurance

sealed class MyInsuranceActions {
    object Loading : MyInsuranceActions()
    object HideLoading : MyInsuranceActions()
    data class SelectItem(val insurance : Insurance): MyInsuranceActions()
    data class Error(val e: RetrofitException?) : MyInsuranceActions()
}
