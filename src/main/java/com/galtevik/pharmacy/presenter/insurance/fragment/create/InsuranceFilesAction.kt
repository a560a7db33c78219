/*
 * Sealed set of results for the insurance-files screen: loading, a loaded map of files keyed by
 * string, add-ID triggers, creation and deletion success, and failures carrying an optional
 * RetrofitException, so a `when` over it is exhaustive.
 */
package com.galtevik.pharmacy.presenter.insurance.fragment.create

import com.galtevik.pharmacy.network.RetrofitException
import com.galtevik.pharmacy.presenter.insurance.domain.model.InsuranceFile

sealed class InsuranceFilesAction {
    data class AppendMyInsurance(val data: HashMap<String, List<InsuranceFile>>?) :
        InsuranceFilesAction()

    object CreatedInsurance : InsuranceFilesAction()
    object AddNationalID : InsuranceFilesAction()
    object AddCompanyID : InsuranceFilesAction()
    object AddOtherID : InsuranceFilesAction()
    object SuccessDeleteInsuranceFile : InsuranceFilesAction()

    data class ErrorLoadMyInsurance(val e: RetrofitException?) : InsuranceFilesAction()
    data class Error(val e: RetrofitException?) : InsuranceFilesAction()
    /**
     * Carries the file whose deletion failed, along with the error, so that file can be
     * identified.
     */
    data class ErrorDeleteInsuranceFile(
        val e: RetrofitException?,
        val file: InsuranceFile
    ) : InsuranceFilesAction()

    object Loading : InsuranceFilesAction()
}
