/*
 * Builds the navigation actions that leave the ticket list, each pairing a destination action id
 * with an argument Bundle. The companion functions are the only way to create them, because the
 * constructor and the action classes are private. Each action builds a new Bundle whenever its
 * arguments are read.
 */
package com.galtevik.pharmacy.presenter.ticket

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.domain.model.Ticket
import java.io.Serializable

class TicketListFragmentDirections private constructor() {
  companion object {
    /**
     * An orderId of -1 is the default passed when the caller gives none.
     */
    fun actionTicketListFragmentToCreateTicketFragment(orderId: Int = -1): NavDirections =
        ActionTicketListFragmentToCreateTicketFragment(orderId)

    fun actionTicketListFragmentToTicketDetailsFragment(ticket: Ticket): NavDirections =
        ActionTicketListFragmentToTicketDetailsFragment(ticket)
  }

  private data class ActionTicketListFragmentToCreateTicketFragment(
    val orderId: Int = -1,
  ) : NavDirections {
    override val actionId: Int = R.id.action_ticketListFragment_to_createTicketFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // The key must match the argument name the destination reads, here "orderId".
      result.putInt("orderId", this.orderId)
      return result
    }
  }

  private data class ActionTicketListFragmentToTicketDetailsFragment(
    val ticket: Ticket,
  ) : NavDirections {
    override val actionId: Int = R.id.action_ticketListFragment_to_ticketDetailsFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // Ticket's type is checked at runtime: Parcelable is tried first, then Serializable. If it
      // is neither, reading arguments throws, so this action cannot be used to navigate.
      if (Parcelable::class.java.isAssignableFrom(Ticket::class.java)) {
        result.putParcelable("ticket", this.ticket as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Ticket::class.java)) {
        result.putSerializable("ticket", this.ticket as Serializable)
      } else {
        throw UnsupportedOperationException(Ticket::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }
}
