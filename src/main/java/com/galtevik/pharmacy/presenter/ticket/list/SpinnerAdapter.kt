/*
 * Array adapter for spinners that shows each item's name in the type_tv text view of the
 * item_layout_ticket_type row layout. The closed view and the drop-down rows follow the same
 * steps: they reuse the recycled view or inflate a new one, then choose the text by the item's
 * runtime type. The resource id given to the constructor only goes to ArrayAdapter, because both
 * overrides inflate their own layout.
 */
package com.galtevik.pharmacy.presenter.ticket.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.galtevik.pharmacy.R
import com.galtevik.pharmacy.data.model.Partner
import com.galtevik.pharmacy.domain.model.TicketType

class SpinnerAdapter<T>(
    context: Context,
    resource: Int
) : ArrayAdapter<T>(context, resource) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(parent.context).inflate(
            R.layout.item_layout_ticket_type, parent, false
        )
        val type = getItem(position)

        // TicketType and Partner each supply a name. Any other type, and a null item, fall to the
        // else branch and show an empty string.
        view.findViewById<TextView>(R.id.type_tv).text = when (type) {
            is TicketType -> {
                type.name
            }
            is Partner -> {
                type.name
            }
            else -> {
                ""
            }
        }
        return view
    }

    /**
     * Repeats the steps of getView, so any change to how a row is labelled must be made in both
     * methods.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(parent.context).inflate(
            R.layout.item_layout_ticket_type, parent, false
        )

        val type = getItem(position)

        view.findViewById<TextView>(R.id.type_tv).text = when (type) {
            is TicketType -> {
                type.name
            }
            is Partner -> {
                type.name
            }
            else -> {
                ""
            }
        }
        return view
    }
}
