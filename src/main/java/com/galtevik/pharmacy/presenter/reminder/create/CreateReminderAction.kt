/*
 * Models reminder-creation actions as a closed set, so a `when` over them can be exhaustive;
 * actions without a payload are singleton objects, and the rest are data classes carrying a date
 * string, a nullable Int message or a ReminderType.
 */
package com.galtevik.pharmacy.presenter.reminder.create

import com.galtevik.pharmacy.presenter.reminder.ReminderType

/**
 * Each data subclass also passes its own payload up to this private field, while the objects leave
 * it at the null default.
 */
sealed class CreateReminderAction(private val data: Any? = null) {
    object AddTimeAction : CreateReminderAction()
    object AddDiffAction : CreateReminderAction()
    object AddRangeAction : CreateReminderAction()
    data class UpdateStartDate(val date: String) : CreateReminderAction(date)
    data class UpdateRangeDate(val date: String) : CreateReminderAction(date)
    object SuccessCreateAlarm : CreateReminderAction()
    object LoadingCreateAlarm : CreateReminderAction()
    data class FailCreateAlarm(val message: Int?) : CreateReminderAction(message)
    data class ChangeRepetition(val reminderType: ReminderType) : CreateReminderAction(reminderType)
}
