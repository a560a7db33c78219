// Stand-in for SingleRowCalendar (not served by the registry): day labels in the default locale.
package com.michalsvec.singlerowcalendar.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtils {
    /** Short day name, e.g. "Mon". */
    @JvmStatic fun getDay3LettersName(date: Date): String = SimpleDateFormat("EEE", Locale.getDefault()).format(date)

    /** Day of the month, e.g. "7". */
    @JvmStatic fun getDayNumber(date: Date): String = SimpleDateFormat("d", Locale.getDefault()).format(date)
}
