/*
 * Builds navigation directions for leaving the sign-in screen. Each factory wraps one fixed action
 * ID from the generated R class in an ActionOnlyNavDirections, so no arguments travel with the
 * navigation.
 */
package com.galtevik.pharmacy.presenter.auth.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.galtevik.pharmacy.R

/**
 * The private constructor means callers use only the companion factories.
 */
class SignInFragmentDirections private constructor() {
  companion object {
    fun fromSiginToSignup(): NavDirections = ActionOnlyNavDirections(R.id.from_sigin_to_signup)

    fun actionSingInFragmentToMainActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.action_singInFragment_to_mainActivity)

    fun actionSingInFragmentToContinueSignupFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_singInFragment_to_continueSignupFragment)

    fun actionSingInFragmentToForgetPasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_singInFragment_to_forgetPasswordFragment)
  }
}
