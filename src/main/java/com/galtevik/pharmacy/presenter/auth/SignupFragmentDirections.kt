/*
 * Supplies NavDirections for the signup screen's three actions. The continue-signup and
 * MainActivity actions carry no arguments. The page action carries a PageType, which defaults to
 * ABOUT.
 */
package com.galtevik.pharmacy.presenter.auth

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.domain.model.PageType
import java.io.Serializable

class SignupFragmentDirections private constructor() {
  private data class ActionSignupFragmentToPageFragment(
    val type: PageType = PageType.ABOUT
  ) : NavDirections {
    override val actionId: Int = R.id.action_signupFragment_to_pageFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // PageType is checked at run time: a Parcelable type is stored as Parcelable, otherwise a
        // Serializable type as Serializable. If it is neither, the Bundle gets no "type" entry.
        if (Parcelable::class.java.isAssignableFrom(PageType::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PageType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        }
        return result
      }
  }

  companion object {
    /**
     * ActionOnlyNavDirections holds just the action id, with an empty argument Bundle.
     */
    public fun actionSignupFragmentToContinueSignupFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signupFragment_to_continueSignupFragment)

    public fun actionSignupFragmentToMainActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signupFragment_to_mainActivity)

    public fun actionSignupFragmentToPageFragment(type: PageType = PageType.ABOUT): NavDirections =
        ActionSignupFragmentToPageFragment(type)
  }
}
