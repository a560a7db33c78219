/*
 * Room DAO for reminders and their child time and day rows. The read queries join reminder to time
 * and day by reminderId and group per reminder, folding the child values into comma-separated
 * times and days columns mapped onto ReminderTask. Writes go through separate insert calls per
 * table, so a caller saving a reminder with its schedule needs addReminder plus addTimes and
 * addDays.
 */
package com.galtevik.pharmacy.data.local.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.galtevik.pharmacy.data.model.Day
import com.galtevik.pharmacy.data.model.Reminder
import com.galtevik.pharmacy.data.model.ReminderTask
import com.galtevik.pharmacy.data.model.Time
import com.galtevik.pharmacy.presenter.reminder.ReminderType
import java.util.Date
import kotlinx.coroutines.flow.Flow

@Dao
interface ReminderDao {

    //Reminder

    @Query(
        "SELECT reminder.id , reminder.reminderType , reminder.note , reminder.title , reminder.dose , reminder.status," +
            " GROUP_CONCAT(DISTINCT time.time) AS times," +
            " GROUP_CONCAT(DISTINCT day.time) AS days" +
            " FROM reminder" +
            " LEFT JOIN time ON reminder.id = time.reminderId" +
            " LEFT JOIN day ON reminder.id = day.reminderId" +
            " GROUP BY reminder.id"
    )
    /**
     * The two LEFT JOINs multiply rows, one per time and day pair, so DISTINCT inside GROUP_CONCAT
     * is what keeps each value once; a reminder with no times or days still appears, with null in
     * that column. Example: 2 times and 3 days give 6 joined rows that collapse to one row listing
     * 2 times and 3 days.
     */
    suspend fun getAllReminder(): List<ReminderTask>

    @Query(
        "SELECT reminder.id , reminder.reminderType , reminder.note , reminder.title , reminder.dose , reminder.status," +
            " GROUP_CONCAT(DISTINCT time.time) AS times," +
            " GROUP_CONCAT(DISTINCT day.time) AS days" +
            " FROM reminder" +
            " LEFT JOIN time ON reminder.id = time.reminderId" +
            " LEFT JOIN day ON reminder.id = day.reminderId" +
            " WHERE reminder.id = :id" +
            " GROUP BY reminder.id"
    )
    suspend fun getReminderById(id: Int): ReminderTask

    /**
     * The date is converted to epoch milliseconds, so only day rows with exactly that instant
     * match, and a reminder appears once per matching day row.
     */
    @Query(
        "SELECT reminder.id" +
            " FROM reminder" +
            " LEFT JOIN day ON reminder.id = day.reminderId" +
            " WHERE day.time = :date"
    )
    suspend fun getReminderIds(date: Date): List<Int>

    @Query(
        "SELECT reminder.id , reminder.reminderType , reminder.note , reminder.title , reminder.dose , reminder.status," +
            " GROUP_CONCAT(DISTINCT time.time) AS times," +
            " GROUP_CONCAT(DISTINCT day.time) AS days" +
            " FROM reminder" +
            " LEFT JOIN time ON reminder.id = time.reminderId" +
            " LEFT JOIN day ON reminder.id = day.reminderId" +
            " WHERE reminder.id IN (:ids) or reminder.reminderType = :reminder or day.id IN (:ids) AND :reminder = 'WEEKLY'" +
            " GROUP BY reminder.id"
    )
    /**
     * AND binds tighter than OR, so this reads (id in ids) OR (type matches, DAILY by default, so
     * daily reminders list on every day) OR (day.id in ids AND type is WEEKLY).
     */
    suspend fun getReminderByIds(
        ids: List<Int>,
        reminder: ReminderType = ReminderType.DAILY
    ): List<ReminderTask>

    /**
     * Selects only reminder columns without the joins, so no times or days columns are read here;
     * the Flow emits again whenever the reminder table changes.
     */
    @Query("SELECT * FROM reminder")
    fun getAllReminderAsync(): Flow<List<ReminderTask>>

    /**
     * REPLACE deletes any row with the same id before inserting, so re-adding an id overwrites
     * that reminder.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addReminder(reminder: Reminder)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateReminder(reminder: Reminder)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addTimes(times: List<Time>)

    /**
     * Each Day gets a fresh random UUID by default, so adding the same dates again creates
     * duplicate rows instead of replacing them; GROUP_CONCAT DISTINCT hides such duplicates in
     * reads.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addDays(days: List<Day>)
}
