/*
 * Builds the NavDirections for one navigation action, pairing a fixed action id with a bundle that
 * holds orderId. The private constructor leaves the companion factory as the only way in.
 */
package com.galtevik.pharmacy.presenter.orders

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galtevik.pharmacy.R

class OrderDetailsFragmentDirections private constructor() {
  private data class ActionOrderDetailsFragmentToCreateTicketFragment2(
    val orderId: Int = -1
  ) : NavDirections {
    override val actionId: Int = R.id.action_orderDetailsFragment_to_createTicketFragment2

    /**
     * Rebuilt on each access, so every read returns a new Bundle.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("orderId", this.orderId)
        return result
      }
  }

  companion object {
    fun actionOrderDetailsFragmentToCreateTicketFragment2(orderId: Int = -1): NavDirections =
        ActionOrderDetailsFragmentToCreateTicketFragment2(orderId)
  }
}
