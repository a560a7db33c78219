/*
 * Sealed set of three verification states: verified, not verified, and loading.
 */
package com.galtevik.pharmacy.presenter.verification

sealed class VerificationAction {
    object Verified : VerificationAction()
    object NotVerified : VerificationAction()
    object Loading : VerificationAction()
}
