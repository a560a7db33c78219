/*
 * Carries a required Ticket between navigation destinations under the key "ticket", in either a
 * Bundle or a SavedStateHandle. Each writer checks at runtime whether the Ticket class is
 * Parcelable, then Serializable, and stores it in that form, or throws if it is neither. Each
 * reader applies the same type check, then rejects a missing key or a null value. Unlike the order
 * id arguments, there is no default, so a caller must always supply a ticket.
 */
package com.galtevik.pharmacy.presenter.ticket

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.galtevik.pharmacy.domain.model.Ticket
import java.io.Serializable

data class TicketDetailsFragmentArgs(
    val ticket: Ticket
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a Ticket that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Ticket::class.java)) {
            result.putParcelable("ticket", this.ticket as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Ticket::class.java)) {
            result.putSerializable("ticket", this.ticket as Serializable)
        } else {
            // This failure surfaces only at runtime, when the arguments are first converted, not
            // at compile time.
            throw UnsupportedOperationException(Ticket::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Ticket::class.java)) {
            result.set("ticket", this.ticket as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Ticket::class.java)) {
            result.set("ticket", this.ticket as Serializable)
        } else {
            throw UnsupportedOperationException(Ticket::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TicketDetailsFragmentArgs {
            // The class loader is set so the Bundle can rebuild the Ticket object with this app's
            // classes when it is unparcelled.
            bundle.classLoader = TicketDetailsFragmentArgs::class.java.classLoader
            val __ticket : Ticket?
            if (bundle.containsKey("ticket")) {
                if (Parcelable::class.java.isAssignableFrom(Ticket::class.java) ||
                        Serializable::class.java.isAssignableFrom(Ticket::class.java)) {
                    // get returns the value in whichever form it was stored. The nullable cast
                    // lets a stored null reach the explicit check below instead of failing here.
                    __ticket = bundle.get("ticket") as Ticket?
                } else {
                    throw UnsupportedOperationException(Ticket::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is refused, because ticket is declared
                // non-null.
                if (__ticket == null) {
                    throw IllegalArgumentException("Argument \"ticket\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing ticket is an error rather than a default, since no fallback Ticket
                // exists.
                throw IllegalArgumentException("Required argument \"ticket\" is missing and does not have an android:defaultValue")
            }
            return TicketDetailsFragmentArgs(__ticket)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                TicketDetailsFragmentArgs {
            val __ticket : Ticket?
            if (savedStateHandle.contains("ticket")) {
                if (Parcelable::class.java.isAssignableFrom(Ticket::class.java) ||
                        Serializable::class.java.isAssignableFrom(Ticket::class.java)) {
                    // The value's type is inferred from __ticket, so a stored value of another
                    // type would fail on the cast rather than being turned into null.
                    __ticket = savedStateHandle["ticket"]
                } else {
                    throw UnsupportedOperationException(Ticket::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__ticket == null) {
                    throw IllegalArgumentException("Argument \"ticket\" is marked as non-null but was passed a null value")
                }
            } else {
                // This mirrors fromBundle, so both reading paths reject the same missing or null
                // input.
                throw IllegalArgumentException("Required argument \"ticket\" is missing and does not have an android:defaultValue")
            }
            return TicketDetailsFragmentArgs(__ticket)
        }
    }
}
