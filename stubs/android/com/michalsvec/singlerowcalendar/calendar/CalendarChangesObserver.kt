// Stand-in for SingleRowCalendar (not served by the registry): told when a day gets selected.
package com.michalsvec.singlerowcalendar.calendar

import java.util.Date

interface CalendarChangesObserver {
    fun whenSelectionChanged(isSelected: Boolean, position: Int, date: Date)
}
