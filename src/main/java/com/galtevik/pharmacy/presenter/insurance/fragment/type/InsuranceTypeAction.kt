/*
 * Screen events from the insurance type view model: loading shown or hidden, an error with a
 * possibly null exception, or a chosen file.
 */
package com.galtevik.pharmacy.presenter.insurance.fragment.type

import com.galtevik.pharmacy.network.RetrofitException
import com.galtevik.pharmacy.presenter.insurance.domain.model.InsuranceFile

sealed class InsuranceTypeAction {
    object Loading : InsuranceTypeAction()
    object HideLoading : InsuranceTypeAction()
    data class Error(val data: RetrofitException?) : InsuranceTypeAction()
    data class SelectType(val data: InsuranceFile) : InsuranceTypeAction()
}
