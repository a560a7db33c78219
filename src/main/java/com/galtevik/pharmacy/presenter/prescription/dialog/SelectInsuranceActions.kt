/*
 * Sealed set of actions for picking an insurance or an insurance file, so a when over it can cover
 * every case.
 */
package com.galtevik.pharmacy.presenter.prescription.dialog

import com.galtevik.pharmacy.network.RetrofitException
import com.galtevik.pharmacy.presenter.insurance.domain.model.Insurance
import com.galtevik.pharmacy.presenter.insurance.domain.model.InsuranceFile

sealed class SelectInsuranceActions {
    data class SelectItem(val insurance: Insurance) : SelectInsuranceActions()
    data class SelectInsuranceFile(val insuranceFile: InsuranceFile) : SelectInsuranceActions()
    /**
     * Carries the chosen Insurance and its InsuranceFile together in one action.
     */
    data class SelectCreateInsurance(val insurance: Insurance, val insuranceFile: InsuranceFile) :
        SelectInsuranceActions()

    /**
     * The exception is nullable, so an error can be reported without a RetrofitException.
     */
    data class Error(val e: RetrofitException?) : SelectInsuranceActions()
    data class ErrorSelectCreatedInsurance(val e: RetrofitException?) : SelectInsuranceActions()
    object HideLoading : SelectInsuranceActions()
    object Loading : SelectInsuranceActions()
    object Reset : SelectInsuranceActions()
}
