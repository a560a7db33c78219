/*
 * Builds the navigation actions that leave the verification screen. These go to the main activity
 * with no arguments, to a page screen with a PageType, or to the change-password screen with the
 * phone number. The constructor is private, so callers reach the actions only through the
 * companion factories, which return them as NavDirections.
 */
package com.galtevik.pharmacy.presenter.verification

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.domain.model.PageType
import java.io.Serializable

class VerifySignupFragmentDirections private constructor() {
  private data class ActionVerifySignupFragmentToPageFragment(
    val type: PageType = PageType.ABOUT
  ) : NavDirections {
    override val actionId: Int = R.id.action_verifySignupFragment_to_pageFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // PageType is written as Parcelable if it implements Parcelable, otherwise as
        // Serializable. If it implements neither, the bundle stays empty and the destination gets
        // no "type".
        if (Parcelable::class.java.isAssignableFrom(PageType::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PageType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        }
        return result
      }
  }

  private data class ActionVerifySignupFragmentToChangePasswordFragment(
    val phone: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_verifySignupFragment_to_changePasswordFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The destination must read the same "phone" key to get the number back.
        result.putString("phone", this.phone)
        return result
      }
  }

  companion object {
    fun actionVerifySignupFragmentToMainActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.action_verifySignupFragment_to_mainActivity)

    /**
     * Calling this with no argument opens the page screen with PageType.ABOUT.
     */
    fun actionVerifySignupFragmentToPageFragment(type: PageType = PageType.ABOUT): NavDirections =
        ActionVerifySignupFragmentToPageFragment(type)

    fun actionVerifySignupFragmentToChangePasswordFragment(phone: String): NavDirections =
        ActionVerifySignupFragmentToChangePasswordFragment(phone)
  }
}
