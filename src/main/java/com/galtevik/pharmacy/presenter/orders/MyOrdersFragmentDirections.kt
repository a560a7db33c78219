/*
 * Builds the navigation action from the orders screen to the order details screen. The order id is
 * placed in the Bundle the action carries.
 */
package com.galtevik.pharmacy.presenter.orders

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galtevik.pharmacy.R

class MyOrdersFragmentDirections private constructor() {
  private data class ActionMyOrderDestToOrderDetailsFragment(
    val orderId: Int = -1
  ) : NavDirections {
    override val actionId: Int = R.id.action_my_order_dest_to_orderDetailsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The "orderId" key must match the argument name that the details destination reads; -1 is
        // sent when no id is given.
        result.putInt("orderId", this.orderId)
        return result
      }
  }

  companion object {
    fun actionMyOrderDestToOrderDetailsFragment(orderId: Int = -1): NavDirections =
        ActionMyOrderDestToOrderDetailsFragment(orderId)
  }
}
