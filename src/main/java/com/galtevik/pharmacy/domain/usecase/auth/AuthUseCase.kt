/*
 * Exposes AuthRepo's session checks and data clearing to callers, and adds one combined check.
 */
package com.galtevik.pharmacy.domain.usecase.auth

import com.galtevik.pharmacy.domain.repo.AuthRepo
import javax.inject.Inject

class AuthUseCase @Inject constructor(private val authRepo: AuthRepo) {

    fun hasUser(): Boolean = authRepo.isUserLogin()

    fun clearUserData() = authRepo.clearAuthData()

    fun isUserGuest(): Boolean = authRepo.isUserGuest()

    fun isUserVerified(): Boolean = authRepo.isUserVerified()

    /**
     * True for any guest, or for a non-guest who is not verified.
     */
    fun isUserGuestOrNotVerified(): Boolean = isUserGuest() || !isUserVerified()
}
