// Stand-in for SingleRowCalendar (not served by the registry): the row's adapter; the view type of
// each day is the layout resource that the CalendarViewManager picks for it.
package com.michalsvec.singlerowcalendar.calendar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class SingleRowCalendarAdapter internal constructor(private val calendar: SingleRowCalendar) :
    RecyclerView.Adapter<SingleRowCalendarAdapter.CalendarViewHolder>() {

    class CalendarViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun getItemCount() = calendar.dates.size

    override fun getItemViewType(position: Int) = calendar.calendarViewManager
        .setCalendarViewResourceId(position, calendar.dates[position], position == calendar.selectedPosition)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CalendarViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: CalendarViewHolder, position: Int) {
        calendar.calendarViewManager.bindDataToCalendarView(
            holder, calendar.dates[position], position, position == calendar.selectedPosition
        )
        holder.itemView.setOnClickListener {
            val at = holder.bindingAdapterPosition
            if (at != RecyclerView.NO_POSITION) calendar.select(at)
        }
    }
}
