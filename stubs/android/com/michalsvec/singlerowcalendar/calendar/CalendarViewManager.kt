// Stand-in for SingleRowCalendar (not served by the registry): picks and fills each day's view.
package com.michalsvec.singlerowcalendar.calendar

import androidx.annotation.LayoutRes
import java.util.Date

interface CalendarViewManager {
    @LayoutRes
    fun setCalendarViewResourceId(position: Int, date: Date, isSelected: Boolean): Int

    fun bindDataToCalendarView(
        holder: SingleRowCalendarAdapter.CalendarViewHolder, date: Date, position: Int, isSelected: Boolean
    )
}
