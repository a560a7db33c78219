/*
 * Lists the reminder schedule kinds, and the title extension maps each kind to a string resource
 * id for display.
 */
package com.galtevik.pharmacy.presenter.reminder

import com.galtevik.pharmacy.R

enum class ReminderType {
    TODAY,
    DAILY,
    RANGE,
    DIFF_DAYS
}

val ReminderType.title
    get() = when(this){
        ReminderType.TODAY -> R.string.today
        ReminderType.DAILY -> R.string.every_day
        ReminderType.RANGE -> R.string.specified_period
        ReminderType.DIFF_DAYS -> R.string.different_days
    }
