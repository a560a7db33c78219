/*
 * Sealed set of outcomes the splash screen can emit: two error cases carry an optional
 * RetrofitException, which is also passed to the private base field, and six singleton objects
 * name the navigation targets.
 */
package com.galtevik.pharmacy.presenter.splash

import com.galtevik.pharmacy.network.RetrofitException

sealed class SplashAction(private val exception: RetrofitException? = null) {
    data class ErrorCompanySetting(
        val exception: RetrofitException?
    ) : SplashAction(exception)

    data class ErrorGuestAuthSetting(
        val exception: RetrofitException?
    ) : SplashAction(exception)

    object AuthAction : SplashAction()
    object HomeAction : SplashAction()
    object MultiStoreAction : SplashAction()
    object MarketPlaceAction : SplashAction()
    object CompanyDetailsAction : SplashAction()
    object WaitVerificationAction : SplashAction()
}
