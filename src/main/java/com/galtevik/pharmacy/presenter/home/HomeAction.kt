/*
 * Closed set of home-screen user actions; the two selection actions carry the chosen Category or
 * InsuranceCompany and also pass it up as the parent's data.
 */
package com.galtevik.pharmacy.presenter.home

import com.galtevik.pharmacy.domain.model.Category
import com.galtevik.pharmacy.presenter.insurance.domain.model.InsuranceCompany

sealed class HomeAction(private var data: Any? = null) {
    object ViewAllCategory : HomeAction()
    data class SelectCategory(val data: Category) : HomeAction(data)
    data class SelectInsuranceCompany(val data: InsuranceCompany) : HomeAction(data)
}
