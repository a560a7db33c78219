/*
 * Coroutine contract for reminders: creation takes separate day and time lists, while the lookups
 * by id or by date may return null.
 */
package com.galtevik.pharmacy.domain.repo

import com.galtevik.pharmacy.data.model.Reminder
import com.galtevik.pharmacy.data.model.ReminderTask
import java.util.Date

interface ReminderRepo {
    suspend fun createReminder(reminder: Reminder, days: List<Date>, times: List<Date>)
    suspend fun updateReminder(reminder: Reminder)
    suspend fun getReminderById(id: Int): ReminderTask?
    suspend fun getReminderByDate(date: Date): List<ReminderTask>?
}
