// Stand-in for SingleRowCalendar (not served by the registry): decides which days may be selected.
package com.michalsvec.singlerowcalendar.selection

import java.util.Date

interface CalendarSelectionManager {
    fun canBeItemSelected(position: Int, date: Date): Boolean
}
