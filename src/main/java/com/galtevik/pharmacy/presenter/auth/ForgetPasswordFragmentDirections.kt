/*
 * Builds the navigation action from the forgot-password screen to the verification screen. It
 * packs the phone string and the forgot-password flag into the argument Bundle.
 */
package com.galtevik.pharmacy.presenter.auth

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galtevik.pharmacy.R

class ForgetPasswordFragmentDirections private constructor() {
  private data class ActionForgetPasswordFragmentToVerifySignupFragment(
    val phone: String,
    val isForgetPassword: Boolean = false
  ) : NavDirections {
    /**
     * Refers to the nav-graph action that this Bundle travels with.
     */
    override val actionId: Int = R.id.action_forgetPasswordFragment_to_verifySignupFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("phone", this.phone)
        // These key strings are the names the destination reads its arguments by.
        result.putBoolean("is_forget_password", this.isForgetPassword)
        return result
      }
  }

  companion object {
    public fun actionForgetPasswordFragmentToVerifySignupFragment(phone: String,
        isForgetPassword: Boolean = false): NavDirections =
        ActionForgetPasswordFragmentToVerifySignupFragment(phone, isForgetPassword)
  }
}
