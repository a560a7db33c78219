// Stand-in for SingleRowCalendar (not served by the registry): a horizontal RecyclerView of days
// (today and the next 30). Each day's layout comes from the CalendarViewManager, a tap or select()
// selects a day that the CalendarSelectionManager allows, and the CalendarChangesObserver hears it.
package com.michalsvec.singlerowcalendar.calendar

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.michalsvec.singlerowcalendar.selection.CalendarSelectionManager
import java.util.Calendar
import java.util.Date

class SingleRowCalendar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    lateinit var calendarViewManager: CalendarViewManager
    var calendarChangesObserver: CalendarChangesObserver? = null
    var calendarSelectionManager: CalendarSelectionManager? = null

    internal val dates = mutableListOf<Date>()
    internal var selectedPosition = NO_POSITION

    /** Builds the row from today on; call after the managers are set. */
    fun init() {
        val day = Calendar.getInstance()
        dates.clear()
        // The number of days is fixed in this stub, whereas the library lets the row's past and
        // future day counts be set.
        repeat(DAYS) {
            dates.add(day.time)
            day.add(Calendar.DAY_OF_MONTH, 1)
        }
        selectedPosition = NO_POSITION
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = SingleRowCalendarAdapter(this)
    }

    /** Selects the day at [position] when the selection manager allows it. */
    fun select(position: Int) {
        if (position !in dates.indices) return
        val date = dates[position]
        if (calendarSelectionManager?.canBeItemSelected(position, date) == false) return
        val old = selectedPosition
        selectedPosition = position
        adapter?.let {
            if (old != NO_POSITION) it.notifyItemChanged(old)
            it.notifyItemChanged(position)
        }
        scrollToPosition(position)
        calendarChangesObserver?.whenSelectionChanged(true, position, date)
    }

    private companion object {
        const val DAYS = 31
    }
}
