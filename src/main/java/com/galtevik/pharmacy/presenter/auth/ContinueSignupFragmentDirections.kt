/*
 * Builds the navigation actions that leave the continue-signup screen, one to phone verification
 * and one to a content page. Each action is a NavDirections that pairs a fixed action id with a
 * Bundle of arguments. The Bundle is rebuilt every time arguments is read.
 */
package com.galtevik.pharmacy.presenter.auth

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.domain.model.PageType
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only entry point.
 */
class ContinueSignupFragmentDirections private constructor() {
  companion object {
    /**
     * Phone is the comma-joined country/code/number string built by the fragment. isForgetPassword
     * defaults to false for the sign-up flow.
     */
    fun actionContinueSignupFragmentToVerifySignupFragment(phone: String,
        isForgetPassword: Boolean = false): NavDirections =
        ActionContinueSignupFragmentToVerifySignupFragment(phone, isForgetPassword)

    fun actionContinueSignupFragmentToPageFragment(type: PageType = PageType.ABOUT):
        NavDirections = ActionContinueSignupFragmentToPageFragment(type)
  }

  private data class ActionContinueSignupFragmentToVerifySignupFragment(
    public val phone: String,
    public val isForgetPassword: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_continueSignupFragment_to_verifySignupFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The keys "phone" and "is_forget_password" must match the argument names the destination
        // reads.
        result.putString("phone", this.phone)
        result.putBoolean("is_forget_password", this.isForgetPassword)
        return result
      }
  }

  private data class ActionContinueSignupFragmentToPageFragment(
    public val type: PageType = PageType.ABOUT,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_continueSignupFragment_to_pageFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // How "type" is stored depends on whether PageType is Parcelable or Serializable, checked
        // at runtime. If it is neither, the Bundle carries no "type".
        if (Parcelable::class.java.isAssignableFrom(PageType::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PageType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        }
        return result
      }
  }
}
