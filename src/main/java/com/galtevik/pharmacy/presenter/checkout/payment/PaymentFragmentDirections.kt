/*
 * Builds the navigation action from the payment screen to the page screen, carrying a PageType
 * that defaults to ABOUT. The action class is private, so callers obtain it only through the
 * companion factory.
 */
package com.galtevik.pharmacy.presenter.checkout.payment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.domain.model.PageType
import java.io.Serializable

public class PaymentFragmentDirections private constructor() {
  private data class ActionPaymentFragmentToPageFragment(
    public val type: PageType = PageType.ABOUT
  ) : NavDirections {
    public override val actionId: Int = R.id.action_paymentFragment_to_pageFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The Bundle key "type" is filled according to a reflective check on PageType; if it is
        // neither Parcelable nor Serializable, the Bundle stays empty.
        if (Parcelable::class.java.isAssignableFrom(PageType::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PageType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        }
        return result
      }
  }

  public companion object {
    public fun actionPaymentFragmentToPageFragment(type: PageType = PageType.ABOUT): NavDirections =
        ActionPaymentFragmentToPageFragment(type)
  }
}
