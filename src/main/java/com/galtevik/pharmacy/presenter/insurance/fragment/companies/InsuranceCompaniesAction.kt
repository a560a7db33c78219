/*
 * A closed set of events the companies screen receives from CompanyViewModel: loading toggles, a
 * redirect to authentication, a chosen company, and an error whose exception may be null.
 */
package com.galtevik.pharmacy.presenter.insurance.fragment.companies

import com.galtevik.pharmacy.network.RetrofitException
import com.galtevik.pharmacy.presenter.insurance.domain.model.InsuranceCompany

sealed class InsuranceCompaniesAction {
    object Loading :InsuranceCompaniesAction()
    object HideLoading :InsuranceCompaniesAction()
    object GoAuth :InsuranceCompaniesAction()

    data class SelectCompany(val data :InsuranceCompany)  :InsuranceCompaniesAction()
    data class ShowErrorDialog(val e :RetrofitException?)  :InsuranceCompaniesAction()
}
