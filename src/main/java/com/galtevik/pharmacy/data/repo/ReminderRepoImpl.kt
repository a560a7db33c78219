/*
 * Stores reminders in Room through ReminderDao and hands saved reminders to AlarmScheduler.
 * createReminder writes the Reminder row, then its Day and Time rows keyed by reminder.id, and
 * only then reads the reminder back and schedules it, so the scheduler sees the child rows.
 * getReminderByDate looks up reminder ids for a reset date and then loads the matching tasks.
 */
package com.galtevik.pharmacy.data.repo

import com.galtevik.pharmacy.alarm.AlarmScheduler
import com.galtevik.pharmacy.common.utils.formatToServerDateTimeDefaults
import com.galtevik.pharmacy.common.utils.reset
import com.galtevik.pharmacy.data.local.room.ReminderDao
import com.galtevik.pharmacy.data.model.Day
import com.galtevik.pharmacy.data.model.Reminder
import com.galtevik.pharmacy.data.model.ReminderTask
import com.galtevik.pharmacy.data.model.Time
import com.galtevik.pharmacy.domain.repo.ReminderRepo
import com.galtevik.pharmacy.presenter.reminder.ReminderType

import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

class ReminderRepoImpl @Inject constructor(
    private val reminderDao: ReminderDao,
    private val alarmScheduler: AlarmScheduler
) : ReminderRepo {

    override suspend fun getReminderById(id: Int) = reminderDao.getReminderById(id)

    override suspend fun getReminderByDate(date: Date): List<ReminderTask> {
        Timber.v("selected date:%s", formatToServerDateTimeDefaults(date))
        // The date goes through reset() before the lookup. TODAY reminders also store a reset
        // date, so both sides use the same form.
        val ids = reminderDao.getReminderIds(date.reset())
        Timber.v("ids: %s", ids)
        return reminderDao.getReminderByIds(ids)
    }

    override suspend fun createReminder(reminder: Reminder, days: List<Date>, times: List<Date>) {
        // insert reminder
        Timber.v("inserted id :%s", reminder.id)
        reminderDao.addReminder(reminder)

        // insert days
        val list = days.toMutableList()
        if (reminder.reminderType == ReminderType.TODAY) { // a today reminder only gets today's date
            list.clear()
            // Any days passed in are discarded, so a TODAY reminder gets exactly one Day row
            // whatever the caller supplied.
            list.add(Date().reset())
        }
        reminderDao.addDays(list.map {
            Day(reminderId = reminder.id, time = it)
        })

        // insert time
        reminderDao.addTimes(times.map {
            Time(reminderId = reminder.id, time = it)
        })

        // queue the reminder task
        alarmScheduler.schedule(reminderDao.getReminderById(reminder.id))
        // This reads the whole reminder table only to log it, so each creation costs an extra full
        // query.
        Timber.v("insert reminder :%s", reminderDao.getAllReminder())
    }

    /**
     * Only this method switches to Dispatchers.IO. The other DAO calls run in the caller's
     * coroutine context.
     */
    override suspend fun updateReminder(reminder: Reminder) = withContext(Dispatchers.IO) {
        reminderDao.updateReminder(reminder)
    }

}
